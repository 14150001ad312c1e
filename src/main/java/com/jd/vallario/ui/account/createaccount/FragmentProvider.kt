/*
 * Function0 that returns the Fragment it was built with on every call.
 */
package com.jd.vallario.ui.account.createaccount

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
