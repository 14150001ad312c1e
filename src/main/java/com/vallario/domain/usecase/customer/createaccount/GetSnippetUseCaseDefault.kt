/*
 * Finds a snippet by name among those the navigation repository returns, giving null when fetching
 * them fails.
 */
package com.vallario.domain.usecase.customer.createaccount

import com.vallario.domain.common.Result
import com.vallario.domain.navigation.Snippet
import com.vallario.domain.repositories.NavigationRepository

import kotlinx.coroutines.coroutineScope

class GetSnippetUseCaseDefault constructor(private val navigationRepository: NavigationRepository) :
    GetSnippetUseCase {
    override suspend fun invoke(key: String): Snippet? = coroutineScope {
        navigationRepository.getSnippets()
            .let { result ->
                when (result) {
                    is Result.Error -> null
                    is Result.Success -> {
                        // Null also when the list is absent or no name matches; if names repeat,
                        // the first in list order wins.
                        result.data.snippets
                            ?.find { it.name == key }
                    }
                }
            }
    }
}
