/*
 * Open BaseException subtype with no members, which subclasses may build on.
 */
package com.vallario.domain.exception.cart

import com.vallario.domain.exception.BaseException

open class NoDeliveryMethodsException : BaseException()
