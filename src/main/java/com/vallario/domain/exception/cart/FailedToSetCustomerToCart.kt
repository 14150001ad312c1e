/*
 * Open BaseException subtype with no fields, distinguished only by its class.
 */
package com.vallario.domain.exception.cart

import com.vallario.domain.exception.BaseException

open class FailedToSetCustomerToCart : BaseException()
