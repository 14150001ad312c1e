/*
 * Shows the licence screen: the view is inflated from fragment_license_page with no further setup,
 * and each time the fragment resumes it reports a screen view named "License" to the injected
 * AppTracker, which Hilt must fill before onResume runs.
 */
package com.jd.vallario.ui.settings.licence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AppTracker
import com.jd.vallario.R
import javax.inject.Inject

class LicensePageFragment : Hilt_LicensePageFragment() {

    @Inject
    lateinit var appTracker: AppTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_license_page, container, false)
    }

    override fun onResume() {
        super.onResume()
        appTracker.trackScreen("License", LicensePageFragment::class.java.simpleName)
    }

    companion object
}
