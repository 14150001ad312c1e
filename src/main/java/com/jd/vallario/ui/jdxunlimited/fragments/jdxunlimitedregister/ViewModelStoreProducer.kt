/*
 * Supplies the ViewModelStore of the owner held in a Lazy, resolving that owner on the first call
 * and reusing it afterwards.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedregister

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
