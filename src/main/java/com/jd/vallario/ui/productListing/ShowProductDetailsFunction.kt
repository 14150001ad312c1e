/*
 * Wraps a ProductListFragment as a one-argument function that forwards ProductDetailsData to
 * showProductDetails.
 */
package com.jd.vallario.ui.productListing

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class ShowProductDetailsFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductListFragment::class.java, "showProductDetails", "showProductDetails(Lcom/jd/vallario/ui/productListing/ProductDetailsData;)V", 0), Function1<ProductDetailsData, Any?> {
    /**
     * The receiver must be a ProductListFragment; any other object makes this cast throw
     * ClassCastException.
     */
    override fun invoke(p0: ProductDetailsData) {
        (this.receiver as ProductListFragment).showProductDetails(p0)
    }
}
