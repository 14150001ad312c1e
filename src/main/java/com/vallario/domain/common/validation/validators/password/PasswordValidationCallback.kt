/*
 * Adds a failure outcome that carries the exception naming which password rule was broken.
 */
package com.vallario.domain.common.validation.validators.password

import com.vallario.domain.common.validation.ValidationCallback
import com.vallario.domain.exception.BaseException

interface PasswordValidationCallback : ValidationCallback {
    fun isNotValid(exception: BaseException)
}
