/*
 * Supplies CreationExtras lazily for a ViewModel lookup, combining an optional caller-supplied
 * producer with a lazily resolved store owner.
 */
package com.jd.vallario.ui.presentation.productdetail.overview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Given extras first, then the owner's defaults, else empty extras
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let { storeOwner ->
                val hasDefaultViewModelProviderFactory =
                    storeOwner as? HasDefaultViewModelProviderFactory
                // ownerDelegate.value is read only on this branch, so when a producer is given,
                // the owner is never resolved here.
                hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
}
