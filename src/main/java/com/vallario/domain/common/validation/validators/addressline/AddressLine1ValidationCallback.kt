/*
 * Receives the outcome of first-address-line validation: empty, too long, or the inherited
 * isValid.
 */
package com.vallario.domain.common.validation.validators.addressline

import com.vallario.domain.common.validation.ValidationCallback

interface AddressLine1ValidationCallback : ValidationCallback {
    fun addressLine1IsEmpty()
    fun addressLine1ExceedsMaxLength()
}
