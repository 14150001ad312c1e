package com.jd.vallario.ui.productListing

import androidx.fragment.app.Fragment
import androidx.fragment.app.p0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import np.m_2

internal class FactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: m_2<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    /**
     * Prefers the resolved owner's own default factory. The fragment's default factory is used
     * only when the owner does not provide one.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return p0_2.a(ownerDelegate).run {
            if (this is HasDefaultViewModelProviderFactory)
                this.defaultViewModelProviderFactory
            else null
        } ?: fragment.defaultViewModelProviderFactory
    }
}
