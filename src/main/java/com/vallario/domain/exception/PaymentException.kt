/*
 * Shares its simple name with payment.PaymentException, but the two are unrelated types.
 */
package com.vallario.domain.exception

open class PaymentException : BaseException()
