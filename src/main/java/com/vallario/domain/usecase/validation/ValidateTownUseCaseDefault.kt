/*
 * Checks a town with TownValidator: the only failure callback, townIsEmpty, becomes
 * Error(TownIsEmptyException), and isValid becomes Success(true).
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result
import com.vallario.domain.common.validation.validators.town.TownValidationCallback
import com.vallario.domain.common.validation.validators.town.TownValidator
import com.vallario.domain.exception.address.TownIsEmptyException

class ValidateTownUseCaseDefault : ValidateTownUseCase {

    override operator fun invoke(town: String): Result<Boolean> {
        // Stays Success(true) unless townIsEmpty is called before validate returns; a later
        // isValid call would reset it to success.
        var validationResult: Result<Boolean> = Result.Success(true)

        TownValidator(object : TownValidationCallback {
            override fun isValid() {
                validationResult = Result.Success(true)
            }

            override fun townIsEmpty() {
                validationResult = Result.Error(TownIsEmptyException())
            }
        }).validate(town)

        return validationResult
    }
}
