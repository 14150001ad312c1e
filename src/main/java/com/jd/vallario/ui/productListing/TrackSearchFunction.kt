/*
 * Wraps a ProductListFragment as a one-argument function that forwards a list of Products to
 * trackSearch.
 */
package com.jd.vallario.ui.productListing

import com.vallario.domain.entities.product.Product
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class TrackSearchFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductListFragment::class.java, "trackSearch", "trackSearch(Ljava/util/List;)V", 0), Function1<List<Product>, Any?> {
    /**
     * The receiver must be a ProductListFragment, or this cast throws ClassCastException.
     */
    override fun invoke(p0: List<Product>) {
        (this.receiver as ProductListFragment).trackSearch(p0)
    }
}
