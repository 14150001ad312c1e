/*
 * Pairs a password-related exception with the password config used to describe it.
 */
package com.jd.vallario.ui.account.createaccount

import com.vallario.domain.entities.config.password.PasswordConfig
import com.vallario.domain.exception.BaseException

data class ShowPasswordValidationErrorForException(
    val baseException: BaseException,
    val passwordConfig: PasswordConfig,
    val isValidation: Boolean
)
