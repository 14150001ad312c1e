/*
 * Supplies CreationExtras for ViewModel creation from the first source that yields a value: the
 * optional extrasProducer, then the owner's default extras, and otherwise CreationExtras.Empty.
 */
package com.jd.vallario.ui.checkout.details.billingaddress

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null result from extrasProducer also falls through, and only then is the lazy owner
        // read.
        return ((this.extrasProducer?.invoke())
                ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.let { it.defaultViewModelCreationExtras }
                ?: CreationExtras.Empty)
    }
}
