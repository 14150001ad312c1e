/*
 * Declares a suspending address prediction lookup by query and refinement ID, with an optional
 * content type.
 */
package com.vallario.domain.usecase.address

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.PredictAddress

/**
 * get the address by the refine
 */
interface GetPredictedAddressByRefineUseCase {
  suspend operator fun invoke(
    query: String,
    refinementID: String,
    contentType: String?
  ): Result<List<PredictAddress>>
}
