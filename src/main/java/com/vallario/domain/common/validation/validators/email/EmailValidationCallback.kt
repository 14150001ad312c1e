package com.vallario.domain.common.validation.validators.email

import com.vallario.domain.common.validation.ValidationCallback

interface EmailValidationCallback : ValidationCallback {
    fun isEmpty()
    fun invalidEmailAddress()
}
