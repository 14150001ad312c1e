/*
 * Carries no reference to what was deleted; only its type is seen.
 */
package com.vallario.domain.exception.customer

import com.vallario.domain.exception.BaseException

open class FailedToDeletePaymentCard : BaseException()
