/*
 * Exposes an untyped producer as a producer of a typed ViewModelStoreOwner.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedregister

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerProducer(
    private val ownerProducer: Function0<*>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // The unchecked cast fails at runtime if the producer returns anything that is not an
        // owner, null included.
        return ownerProducer() as ViewModelStoreOwner
    }
}
