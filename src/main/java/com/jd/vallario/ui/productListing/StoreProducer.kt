/*
 * Returns the ViewModelStore of the owner held by the lazy delegate, which is resolved on first
 * access.
 */
package com.jd.vallario.ui.productListing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class StoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Owner resolved from the lazy delegate
        return ownerDelegate.value.viewModelStore
    }
}
