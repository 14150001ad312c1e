/*
 * Receives the outcome of second-address-line validation, which has only a length error or
 * isValid.
 */
package com.vallario.domain.common.validation.validators.addressline

import com.vallario.domain.common.validation.ValidationCallback

interface AddressLine2ValidationCallback : ValidationCallback {
    fun addressLine2ExceedsMaxLength()
}
