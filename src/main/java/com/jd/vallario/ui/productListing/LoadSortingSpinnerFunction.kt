/*
 * Wraps a ProductListFragment as a function that hands a list of sort Values to
 * loadSortingSpinner.
 */
package com.jd.vallario.ui.productListing

import com.vallario.domain.entities.productlist.Value
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and JVM signature given to the superclass name the target method, which must take a
 * List and return void.
 */
class LoadSortingSpinnerFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, ProductListFragment::class.java, "loadSortingSpinner", "loadSortingSpinner(Ljava/util/List;)V", 0), Function1<List<Value>, Any?> {
    override fun invoke(p0: List<Value>) {
        (this.receiver as ProductListFragment).loadSortingSpinner(p0)
    }
}
