/*
 * Declares an open BaseException subtype with no fields, so subclasses may extend it.
 */
package com.vallario.domain.exception.product

import com.vallario.domain.exception.BaseException

open class BarCodeNotRecognized : BaseException()
