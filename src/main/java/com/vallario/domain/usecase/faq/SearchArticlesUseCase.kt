/*
 * Declares a suspending article search by term that returns the matches as a Result.
 */
package com.vallario.domain.usecase.faq

import com.vallario.domain.common.Result
import com.vallario.domain.entities.faq.Article

interface SearchArticlesUseCase {
    suspend operator fun invoke(searchTerm: String): Result<List<Article>>
}
