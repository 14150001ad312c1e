/*
 * Wraps a ProductListFragment as a three-argument function, typed through the
 * ProductImpressionListener alias of Function3. It forwards a Product, a nullable String and an
 * Int to trackAddImpressionForProduct.
 */
package com.jd.vallario.ui.productListing

import com.vallario.domain.entities.product.Product
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function3 as ProductImpressionListener

class TrackAddImpressionFunction(receiver: Any?) : FunctionReferenceImpl(3, receiver, ProductListFragment::class.java, "trackAddImpressionForProduct", "trackAddImpressionForProduct(Lcom/vallario/domain/entities/product/Product;Ljava/lang/String;I)V", 0), ProductImpressionListener<Product, String?, Int, Any?> {
    /**
     * The arguments keep their order, and the fragment method must accept a null string.
     */
    override fun invoke(p0: Product, p1: String?, p2: Int) {
        (this.receiver as ProductListFragment).trackAddImpressionForProduct(p0, p1, p2)
    }
}
