/*
 * Supplies the fragment given at construction, returning that same instance on every call.
 */
package com.jd.vallario.ui.productListing

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
