/*
 * Contract for looking up one predicted address by prediction id and locale; a success may carry
 * null.
 */
package com.vallario.domain.usecase.address

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.PredictAddress

interface GetPredictedAddressForIdUseCase {
    suspend operator fun invoke(predictId: String, locale: String): Result<PredictAddress?>
}
