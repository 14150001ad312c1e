package com.jd.vallario.ui.settings

import android.os.Bundle
import com.jd.vallario.R
import com.jd.vallario.ui.settings.main.SettingsFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the settings screens: the settings list first, then the licence page or the country list
 * that the list replaces it with in settings_container.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.settings_container, SettingsFragment())
                .commit()
        }
    }
}
