/*
 * Wraps a ProductListFragment as a one-argument function that forwards an Int to updateCartIcon.
 */
package com.jd.vallario.ui.productListing

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class UpdateCartIconFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductListFragment::class.java, "updateCartIcon", "updateCartIcon(I)V", 0), Function1<Int, Any?> {
    /**
     * The receiver must be a ProductListFragment, or this cast throws.
     */
    override fun invoke(p0: Int) {
        (this.receiver as ProductListFragment).updateCartIcon(p0)
    }
}
