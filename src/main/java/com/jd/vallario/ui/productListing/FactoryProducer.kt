/*
 * Returns the ViewModel factory for the lazily resolved owner: that owner's default factory when
 * it has one, else the fragment's own default factory.
 */
package com.jd.vallario.ui.productListing

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class FactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return ownerDelegate.value.run {
            // An owner without a default factory yields null here, and the elvis operator then
            // falls back to the fragment.
            if (this is HasDefaultViewModelProviderFactory)
                this.defaultViewModelProviderFactory
            else null
        } ?: fragment.defaultViewModelProviderFactory
    }
}
