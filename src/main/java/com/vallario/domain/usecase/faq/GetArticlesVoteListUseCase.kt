/*
 * Declares a suspending call that returns a list of article votes as a Result.
 */
package com.vallario.domain.usecase.faq

import com.vallario.domain.common.Result
import com.vallario.domain.entities.faq.ArticleVote

interface GetArticlesVoteListUseCase {
    suspend operator fun invoke(): Result<List<ArticleVote>>
}
