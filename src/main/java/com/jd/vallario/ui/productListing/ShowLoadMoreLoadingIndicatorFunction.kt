/*
 * Wraps a ProductListFragment as a function that forwards a Boolean to
 * showLoadMoreLoadingIndicator, so the fragment can be passed where a plain function is expected.
 */
package com.jd.vallario.ui.productListing

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class ShowLoadMoreLoadingIndicatorFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductListFragment::class.java, "showLoadMoreLoadingIndicator", "showLoadMoreLoadingIndicator(Z)V", 0), Function1<Boolean, Any?> {
    /**
     * The receiver must be a ProductListFragment, or this cast throws.
     */
    override fun invoke(p0: Boolean) {
        (this.receiver as ProductListFragment).showLoadMoreLoadingIndicator(p0)
    }
}
