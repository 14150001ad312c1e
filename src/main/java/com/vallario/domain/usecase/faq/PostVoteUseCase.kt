/*
 * Declares a suspending vote submission for one article that returns a list of articles as a
 * Result.
 */
package com.vallario.domain.usecase.faq

import com.vallario.domain.common.Result
import com.vallario.domain.entities.faq.Article

interface PostVoteUseCase {
    suspend operator fun invoke(
        articleId: String,
        type: String,
        isSearch: Boolean,
        categoryId: String?
    ): Result<List<Article>>
}
