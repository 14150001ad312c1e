/*
 * Contract for checking the second address line and reporting the outcome as a Result.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result

interface ValidateAddress2UseCase {
    operator fun invoke(address2: String): Result<Boolean>
}
