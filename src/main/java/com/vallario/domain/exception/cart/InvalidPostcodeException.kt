/*
 * Open, member-less BaseException subtype that carries no data beyond its type.
 */
package com.vallario.domain.exception.cart

import com.vallario.domain.exception.BaseException

open class InvalidPostcodeException : BaseException()
