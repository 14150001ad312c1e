package com.jd.vallario.ui.productListing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * A caller-supplied producer wins. Otherwise the owner's default creation extras are used if
     * it has them, else CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke().takeIf {
            it != null
        } ?: ownerDelegate.value.run {
            if (this is HasDefaultViewModelProviderFactory) this.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
