/*
 * Supplies Pages by forwarding each invocation to the navigation repository's getPages.
 */
package com.vallario.domain.usecase.navigation

import com.vallario.domain.common.Result
import com.vallario.domain.navigation.Pages
import com.vallario.domain.repositories.NavigationRepository

class GetPagesUseCaseDefault(
    private val navigationRepository: NavigationRepository,
) : GetPagesUseCase {
    /**
     * The repository's Result is returned as is, with no mapping or caching added here.
     */
    override suspend fun invoke(): Result<Pages> = navigationRepository.getPages()
}
