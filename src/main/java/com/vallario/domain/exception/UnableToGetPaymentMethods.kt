/*
 * Stateless subtype; since it is open, subclasses would match checks for it too.
 */
package com.vallario.domain.exception

open class UnableToGetPaymentMethods : BaseException()
