/*
 * A no-argument function that returns the same fragment it was built with on every call.
 */
package com.jd.vallario.ui.checkout.details.deliveryaddress

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducer(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
