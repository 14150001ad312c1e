/*
 * Wraps a ProductListFragment as a one-argument function that hands a Pair, made of a ProductList
 * and its SocialProofItem list, to showProductList.
 */
package com.jd.vallario.ui.productListing

import com.vallario.domain.entities.productlist.ProductList
import com.vallario.domain.entities.melneto.SocialProofItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class ShowProductListFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductListFragment::class.java, "showProductList", "showProductList(Lkotlin/Pair;)V", 0), Function1<Pair<ProductList, List<SocialProofItem>>, Any?> {
    /**
     * The pair goes through as one argument, so the fragment unpacks both parts itself; a
     * non-fragment receiver makes the cast throw.
     */
    override fun invoke(p0: Pair<ProductList, List<SocialProofItem>>) {
        (this.receiver as ProductListFragment).showProductList(p0)
    }
}
