/*
 * Adds an empty-password outcome to the base validation callback for login checks.
 */
package com.vallario.domain.common.validation.validators.password

import com.vallario.domain.common.validation.ValidationCallback

interface LoginPasswordValidationCallback : ValidationCallback {
    fun isEmpty()
}
