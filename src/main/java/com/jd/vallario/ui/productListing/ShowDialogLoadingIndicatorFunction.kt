/*
 * Wraps a ProductListFragment as a function that forwards a Boolean to showDialogLoadingIndicator,
 * so the fragment can be passed where a plain function is expected.
 */
package com.jd.vallario.ui.productListing

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class ShowDialogLoadingIndicatorFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductListFragment::class.java, "showDialogLoadingIndicator", "showDialogLoadingIndicator(Z)V", 0), Function1<Boolean, Any?> {
    /**
     * The receiver must be a ProductListFragment, or this cast throws.
     */
    override fun invoke(p0: Boolean) {
        (this.receiver as ProductListFragment).showDialogLoadingIndicator(p0)
    }
}
