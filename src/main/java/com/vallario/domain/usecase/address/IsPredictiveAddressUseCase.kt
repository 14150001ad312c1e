package com.vallario.domain.usecase.address

import com.vallario.domain.common.Result

/**
 * Reports whether predictive address lookup is on; the flag may be null.
 */
interface IsPredictiveAddressUseCase {
    suspend operator fun invoke(): Result<Boolean?>
}
