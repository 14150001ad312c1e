/*
 * Wraps a ProductListFragment as a one-argument function that forwards a Boolean to showRefine.
 */
package com.jd.vallario.ui.productListing

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class ShowRefineFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductListFragment::class.java, "showRefine", "showRefine(Z)V", 0), Function1<Boolean, Any?> {
    /**
     * The receiver must be a ProductListFragment, or this cast throws.
     */
    override fun invoke(p0: Boolean) {
        (this.receiver as ProductListFragment).showRefine(p0)
    }
}
