/*
 * Suspending contract that subscribes an email to the newsletter, yielding a Result.
 */
package com.vallario.domain.usecase.newsletter

import com.vallario.domain.common.Result

interface NewsLetterSubscriptionUseCase {
    suspend operator fun invoke(email: String): Result<Boolean>
}
