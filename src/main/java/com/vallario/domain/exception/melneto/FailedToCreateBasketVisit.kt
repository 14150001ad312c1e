/*
 * One of four sibling visit errors, each directly under BaseException.
 */
package com.vallario.domain.exception.melneto

import com.vallario.domain.exception.BaseException

open class FailedToCreateBasketVisit : BaseException()
