/*
 * Fetches a navigation page for a target by delegating to the navigation repository's getNavPage.
 */
package com.vallario.domain.usecase.navigation

import com.vallario.domain.common.Result
import com.vallario.domain.navigation.NavigationPage
import com.vallario.domain.repositories.NavigationRepository

class GetNavPageByTargetUseCaseDefault(private val navigationRepository: NavigationRepository) :
    GetNavPageByTargetUseCase {
    override suspend fun invoke(target: String): Result<NavigationPage> {
        // Unlike the slug use case, target goes to getNavPage, and its Result returns unchanged.
        return navigationRepository.getNavPage(target)
    }
}
