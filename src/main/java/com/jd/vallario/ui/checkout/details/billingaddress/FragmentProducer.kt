/*
 * A zero-argument function that returns, on every call, the same Fragment passed to its
 * constructor.
 */
package com.jd.vallario.ui.checkout.details.billingaddress

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducer(private val thisViewModels: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.thisViewModels
    }
}
