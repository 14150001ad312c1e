/*
 * Implements the snippet contract by handing the call straight to the navigation repository's
 * getSnippets.
 */
package com.vallario.domain.usecase.navigation

import com.vallario.domain.common.Result
import com.vallario.domain.navigation.Snippets
import com.vallario.domain.repositories.NavigationRepository

import kotlinx.coroutines.coroutineScope

class GetAllSnippetUseCaseDefault(private val navigationRepository: NavigationRepository) :
    GetAllSnippetUseCase {
    /**
     * The repository's Result is returned unchanged; coroutineScope only runs the call inside its
     * own child scope.
     */
    override suspend fun invoke(): Result<Snippets> = coroutineScope { navigationRepository.getSnippets() }
}
