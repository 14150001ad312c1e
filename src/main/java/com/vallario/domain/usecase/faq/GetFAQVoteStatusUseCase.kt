/*
 * Declares a non-suspending lookup from an optional article ID to an optional vote status.
 */
package com.vallario.domain.usecase.faq

interface GetFAQVoteStatusUseCase {
    operator fun invoke(articleId: String?): String?
}
