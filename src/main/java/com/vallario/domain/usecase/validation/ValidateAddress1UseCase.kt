/*
 * Contract for checking the first address line and reporting the outcome as a Result.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result

interface ValidateAddress1UseCase {
    operator fun invoke(address1: String): Result<Boolean>
}
