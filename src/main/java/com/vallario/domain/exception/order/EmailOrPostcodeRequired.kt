/*
 * Declares an open BaseException subtype with no fields, so subclasses may extend it.
 */
package com.vallario.domain.exception.order

import com.vallario.domain.exception.BaseException

open class EmailOrPostcodeRequired : BaseException()
