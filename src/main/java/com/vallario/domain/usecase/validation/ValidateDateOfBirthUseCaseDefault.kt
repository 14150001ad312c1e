/*
 * Checks a date-of-birth string by running DateOfBirthValidator and mapping its empty, under-age
 * and valid callbacks onto a Result, which is returned after validate ends.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result
import com.vallario.domain.common.validation.validators.dateofbirth.DateOfBirthValidationCallback
import com.vallario.domain.common.validation.validators.dateofbirth.DateOfBirthValidator
import com.vallario.domain.exception.validation.DobIsEmptyException
import com.vallario.domain.exception.validation.UnderMinAgeException

class ValidateDateOfBirthUseCaseDefault: ValidateDateOfBirthUseCase {
    override operator fun invoke(dob: String): Result<Boolean> {
        var result: Result<Boolean> = Result.Success(true)
        // Along with dob, the validator gets the current clock time and the fixed value 16. The
        // same input can therefore pass or fail depending on when the method is called.
        DateOfBirthValidator(object: DateOfBirthValidationCallback {
            override fun dobEmpty() {
                result = Result.Error(DobIsEmptyException())
            }

            override fun isUnderMinimumAge() {
                result = Result.Error(UnderMinAgeException())
            }

            override fun isValid() {
                result = Result.Success(true)
            }
        }).validate(dob, System.currentTimeMillis(), 16)

        return result
    }
}
