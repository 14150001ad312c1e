/*
 * Contract for a suspending, invocable call that yields all snippets as a Result.
 */
package com.vallario.domain.usecase.navigation

import com.vallario.domain.common.Result
import com.vallario.domain.navigation.Snippets

interface GetAllSnippetUseCase {
    suspend operator fun invoke(): Result<Snippets>
}
