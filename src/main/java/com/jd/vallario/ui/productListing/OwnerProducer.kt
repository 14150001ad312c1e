/*
 * Wraps a caller-given lambda as a Function0, calling it again on each invoke.
 */
package com.jd.vallario.ui.productListing

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
