/*
 * Open, member-less BaseException subtype that is distinguished from others only by type.
 */
package com.vallario.domain.exception.cart

import com.vallario.domain.exception.BaseException

open class DeliveryMethodNotAvailableException : BaseException()
