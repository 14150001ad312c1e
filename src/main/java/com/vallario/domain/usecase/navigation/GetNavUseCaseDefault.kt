/*
 * Supplies navigation by forwarding each invocation to the navigation repository's getNav.
 */
package com.vallario.domain.usecase.navigation

import com.vallario.domain.common.Result
import com.vallario.domain.navigation.Navigation
import com.vallario.domain.repositories.NavigationRepository

class GetNavUseCaseDefault(private val navigationRepository: NavigationRepository) :
    GetNavUseCase {
    /**
     * No coroutineScope wraps this call, so getNav runs directly in the caller's coroutine.
     */
    override suspend fun invoke(): Result<Navigation> = navigationRepository.getNav()
}
