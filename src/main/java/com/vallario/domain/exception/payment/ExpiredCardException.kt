/*
 * Open BaseException subtype with a null message and no cause.
 */
package com.vallario.domain.exception.payment

import com.vallario.domain.exception.BaseException

open class ExpiredCardException : BaseException()
