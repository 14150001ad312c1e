/*
 * Fetches a navigation page by passing target to the navigation repository's slug lookup.
 */
package com.vallario.domain.usecase.navigation

import com.vallario.domain.common.Result
import com.vallario.domain.navigation.NavigationPage
import com.vallario.domain.repositories.NavigationRepository

class GetNavPageForSlugUseCaseDefault(private val navigationRepository: NavigationRepository) :
    GetNavPageForSlugUseCase {
    override suspend fun invoke(target: String): Result<NavigationPage> {
        // Only the repository method differs from GetNavPageByTargetUseCaseDefault; the Result is
        // returned without change.
        return navigationRepository.getNavPageForSlug(target)
    }
}
