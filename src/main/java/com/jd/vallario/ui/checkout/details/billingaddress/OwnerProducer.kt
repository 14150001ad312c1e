/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner.
 */
package com.jd.vallario.ui.checkout.details.billingaddress

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProducer(private val ownerProducer: Function0<*>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // A result that is not a ViewModelStoreOwner fails this cast.
        return this.ownerProducer.invoke() as ViewModelStoreOwner
    }
}
