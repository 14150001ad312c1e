/*
 * Open BaseException subtype with no members, which may be subclassed.
 */
package com.vallario.domain.exception.billingcountries

import com.vallario.domain.exception.BaseException

open class SameDayDeliveryException : BaseException()
