/*
 * A zero-argument producer that returns the same Fragment instance it was constructed with on
 * every call.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedregister

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ThisViewModelsProducer(
    private val thisViewModels: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
