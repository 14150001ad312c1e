/*
 * Wraps a ProductListFragment as a one-argument function that hands a Throwable to showError.
 */
package com.jd.vallario.ui.productListing

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class ShowErrorFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductListFragment::class.java, "showError", "showError(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Any?> {
    /**
     * The receiver must be a ProductListFragment, or this cast throws ClassCastException.
     */
    override fun invoke(p0: Throwable) {
        (this.receiver as ProductListFragment).showError(p0)
    }
}
