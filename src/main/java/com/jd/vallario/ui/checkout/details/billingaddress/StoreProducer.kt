/*
 * Reads the ViewModelStore from the lazily held owner, so the owner is resolved on the first
 * invoke and reused after that.
 */
package com.jd.vallario.ui.checkout.details.billingaddress

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}
