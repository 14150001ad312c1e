/*
 * Supplies CreationExtras for view-model creation. It tries the optional producer first, then the
 * owner's default extras if the owner offers them.
 */
package com.jd.vallario.ui.account.createaccount

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        var creationExtras: CreationExtras? = null
        // A null producer, or one that returns null, falls through to the owner. The owner lazy is
        // read only in that case.
        if (extrasProducer != null) {
            creationExtras = extrasProducer.invoke()
        }
        // Fall back to the owner's default extras, or empty extras if it has none
        return creationExtras
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
