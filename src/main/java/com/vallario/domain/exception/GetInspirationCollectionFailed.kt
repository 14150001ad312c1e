/*
 * Separate from GetInspirationFailed; both extend BaseException directly, so neither matches the
 * other.
 */
package com.vallario.domain.exception

open class GetInspirationCollectionFailed : BaseException()
