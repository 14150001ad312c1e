/*
 * Base callback; AddressValidator treats a call to isValid as a passed check.
 */
package com.vallario.domain.common.validation

interface ValidationCallback {
    fun isValid()
}
