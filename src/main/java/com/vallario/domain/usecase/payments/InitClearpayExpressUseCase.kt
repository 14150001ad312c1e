/*
 * Starts a Clearpay express checkout for a given cart id, and the value inside the Result may be
 * null.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.clearpayexpress.ClearPayExpressInitResponse

interface InitClearpayExpressUseCase {
    suspend operator fun invoke(cartId: String): Result<ClearPayExpressInitResponse?>
}
