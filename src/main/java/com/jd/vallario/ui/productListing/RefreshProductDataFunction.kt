/*
 * Wraps a ProductListFragment as a one-argument function that forwards an Int to
 * refreshProductData.
 */
package com.jd.vallario.ui.productListing

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class RefreshProductDataFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductListFragment::class.java, "refreshProductData", "refreshProductData(I)V", 0), Function1<Int, Any?> {
    /**
     * The receiver must be a ProductListFragment, or this cast throws ClassCastException.
     */
    override fun invoke(p0: Int) {
        (this.receiver as ProductListFragment).refreshProductData(p0)
    }
}
