/*
 * Wraps a BasketFragment as a (BaseException) -> Unit function that hands each exception to
 * handleError.
 */
package com.jd.vallario.ui.checkout.basket

import com.vallario.domain.exception.BaseException

private class HandleErrorCallback(private val receiver: BasketFragment) : (BaseException) -> Unit {
    override fun invoke(p1: BaseException) = receiver.handleError(p1)
}
