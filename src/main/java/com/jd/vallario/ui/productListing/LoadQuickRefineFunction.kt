/*
 * Wraps a ProductListFragment as a one-argument function that forwards a Facet to loadQuickRefine,
 * so the fragment can be passed where a plain function is expected.
 */
package com.jd.vallario.ui.productListing

import com.vallario.domain.entities.productlist.Facet
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class LoadQuickRefineFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductListFragment::class.java, "loadQuickRefine", "loadQuickRefine(Lcom/vallario/domain/entities/productlist/Facet;)V", 0), Function1<Facet?, Any?> {
    /**
     * A null facet is passed through unchanged, so loadQuickRefine must accept null.
     */
    override fun invoke(p0: Facet?) {
        (this.receiver as ProductListFragment).loadQuickRefine(p0)
    }
}
