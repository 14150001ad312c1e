/*
 * Supplies the CreationExtras for creating a ViewModel, trying first the optional producer, then
 * the lazily held owner's default extras, then an empty set.
 */
package com.jd.vallario.ui.checkout.details.deliveryaddress

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the owner.
        val extrasInvoked = extrasProducer?.invoke()
        if (extrasInvoked != null) {
            return extrasInvoked
        }
        // The lazy owner is read only when no explicit extras were supplied. For example, with a
        // null producer and an owner lacking defaults, the result is CreationExtras.Empty.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        // Without explicit extras, use the owner's default extras or none at all
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
