/*
 * Declares a final BaseException subtype with no fields; it cannot be subclassed.
 */
package com.vallario.domain.exception.validation

import com.vallario.domain.exception.BaseException

class AddressLine1ExceedsMaxLengthException : BaseException()
