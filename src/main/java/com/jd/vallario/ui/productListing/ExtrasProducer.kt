package com.jd.vallario.ui.productListing

import androidx.fragment.app.p0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import np.m_2
import v0.a_2

internal class ExtrasProducer(
    private val extrasProducer: (() -> a_2)?,
    private val ownerDelegate: m_2<ViewModelStoreOwner>
) : Function0<a_2> {
    /**
     * A caller-supplied producer wins. Otherwise the owner's default creation extras are used if
     * it has them, else a_2.a_3.b.
     */
    override fun invoke(): a_2 {
        return extrasProducer?.invoke().takeIf {
            it != null
        } ?: p0_2.a(ownerDelegate).run {
            if (this is HasDefaultViewModelProviderFactory) this.defaultViewModelCreationExtras
            else a_2.a_3.b
        }
    }
}
