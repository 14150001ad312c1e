/*
 * Open BaseException subtype with no fields, identified solely by its type.
 */
package com.vallario.domain.exception.customer

import com.vallario.domain.exception.BaseException

open class NotLoggedInException: BaseException()
