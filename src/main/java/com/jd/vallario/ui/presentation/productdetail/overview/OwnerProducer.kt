/*
 * Casts an untyped producer's result to ViewModelStoreOwner, so any other result makes invoke
 * throw.
 */
package com.jd.vallario.ui.presentation.productdetail.overview

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
