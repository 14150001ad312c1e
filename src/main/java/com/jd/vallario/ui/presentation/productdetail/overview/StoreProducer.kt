package com.jd.vallario.ui.presentation.productdetail.overview

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ownerDelegate is only used inside invoke, so construction never touches it.
 */
class StoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    // Store of the owner held by the delegate
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
