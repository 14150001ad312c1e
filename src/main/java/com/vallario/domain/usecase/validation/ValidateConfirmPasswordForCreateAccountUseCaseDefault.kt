/*
 * Checks a confirmation password in two steps. It first applies the create-account password rules
 * to the confirmation itself, then requires it to equal the password exactly.
 */
package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result
import com.vallario.domain.exception.validation.PasswordsNotMatchingException

class ValidateConfirmPasswordForCreateAccountUseCaseDefault(
    private val validatePasswordForCreateAccountUseCase: ValidatePasswordForCreateAccountUseCase
): ValidateConfirmPasswordForCreateAccountUseCase {
    override operator fun invoke(confirmPassword: String, password: String): Result<Boolean> {
       return  when (val result = validatePasswordForCreateAccountUseCase(confirmPassword)) {
            is Result.Error -> Result.Error(result.throwable)
            is Result.Success -> {
                // Plain string equality, so case counts: 'Abc' against 'abc' gives
                // PasswordsNotMatchingException. The password argument itself is never checked
                // against the rules here.
                if (confirmPassword == password) {
                    Result.Success(true)
                } else {
                    Result.Error(PasswordsNotMatchingException())
                }
            }
        }
    }
}
