/*
 * Open BaseException subtype with no members, told apart only by its class.
 */
package com.vallario.domain.exception.cart

import com.vallario.domain.exception.BaseException

open class ErrorInFetchingDeliveryMethods : BaseException()
