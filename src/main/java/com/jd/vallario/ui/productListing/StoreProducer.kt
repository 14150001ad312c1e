package com.jd.vallario.ui.productListing

import androidx.fragment.app.p0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import np.m_2

/**
 * The owner is resolved only inside invoke, so the store is looked up at call time.
 */
internal class StoreProducer(private val ownerDelegate: m_2<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Owner resolved from the lazy delegate
        return p0_2.a(ownerDelegate).viewModelStore
    }
}
