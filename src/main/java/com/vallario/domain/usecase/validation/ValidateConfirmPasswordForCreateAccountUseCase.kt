package com.vallario.domain.usecase.validation

import com.vallario.domain.common.Result

interface ValidateConfirmPasswordForCreateAccountUseCase {
    /**
     * confirmPassword comes first, then password; swapping them changes which value is
     * rule-checked.
     */
    operator fun invoke(confirmPassword: String, password: String): Result<Boolean>
}
