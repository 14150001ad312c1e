/*
 * Holds no state; a check for it matches only it and any subclass.
 */
package com.vallario.domain.exception

open class GetInspirationFailed : BaseException()
