/*
 * Carries no detail; only its type tells handlers what failed.
 */
package com.vallario.domain.exception

open class UnableToGetIdealPayIssuersList : BaseException()
