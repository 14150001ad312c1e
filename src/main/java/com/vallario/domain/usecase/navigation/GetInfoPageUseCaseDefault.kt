/*
 * Loads an info page through the navigation repository, choosing the repository method by the
 * isSlug flag.
 */
package com.vallario.domain.usecase.navigation

import com.vallario.domain.common.Result
import com.vallario.domain.navigation.InfoPage
import com.vallario.domain.repositories.NavigationRepository

import kotlinx.coroutines.coroutineScope

class GetInfoPageUseCaseDefault(
    private val navigationRepository: NavigationRepository,
) : GetInfoPageUseCase {
    override suspend fun invoke(target: String, isSlug: Boolean): Result<InfoPage> =
        coroutineScope {
            // With isSlug true, target goes to getInfoPageForSlug; with false, to getInfoPage;
            // either Result is returned unchanged.
            if (isSlug) {
                navigationRepository.getInfoPageForSlug(target)
            } else {
                navigationRepository.getInfoPage(target)
            }
        }
}
