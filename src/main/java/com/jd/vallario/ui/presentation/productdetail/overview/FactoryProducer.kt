/*
 * Picks the ViewModelProvider.Factory for a ViewModel lookup from a lazily resolved store owner.
 */
package com.jd.vallario.ui.presentation.productdetail.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory {
    // Owner's default factory, falling back to the fragment's
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call, and later calls reuse that same
        // owner.
        val storeOwner: ViewModelStoreOwner = ownerDelegate.value
        val viewModelStoreOwner = storeOwner as? HasDefaultViewModelProviderFactory
        return viewModelStoreOwner?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
