/*
 * Picks the ViewModelProvider.Factory for a ViewModel whose store comes from a lazily held owner,
 * using the given fragment only as a fallback.
 */
package com.jd.vallario.ui.checkout.details.deliveryaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved here on first use. For example, an owner that is a plain
        // ViewModelStoreOwner without default providers yields the fragment's default factory
        // instead.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        // Prefer the owner's default factory, else fall back to the fragment's
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
