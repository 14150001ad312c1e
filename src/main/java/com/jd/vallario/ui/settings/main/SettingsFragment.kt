/*
 * Builds the settings menu as a ListView and opens the chosen subpage by swapping it into
 * settings_container through the activity's fragment manager. The menu rows are chosen once in
 * onCreateView: the open source entry is always first, and the country entry is added only when
 * the store repository reports more than one store. Clicks are routed by row position, so the
 * order the rows are added in must match the when branches. Each resume reports a Settings screen
 * view.
 */
package com.jd.vallario.ui.settings.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import app.analytics.AppTracker
import com.jd.vallario.R
import com.jd.vallario.ui.list.SettingsListAdapter
import com.jd.vallario.ui.settings.country.CountryFragment
import com.jd.vallario.ui.settings.licence.LicensePageFragment
import com.vallario.domain.repositories.FasciaConfigRepository
import javax.inject.Inject

class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var appTracker: AppTracker

    @Inject
    lateinit var fasciaConfigRepository: FasciaConfigRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView = inflater.inflate(R.layout.fragment_settings, container, false)
        val fragmentManager = requireActivity().supportFragmentManager
        val listView = rootView.findViewById<ListView>(R.id.settings_list)

        val list: ArrayList<String> = ArrayList<String>()

        list.add(resources.getString(R.string.nav_open_source))
        val allStores = fasciaConfigRepository.getAllStores()
        // With zero or one store the list holds a single row, so the position 1 branch below
        // cannot be reached.
        if (allStores.size > 1) {
            list.add(resources.getString(R.string.settings_country))
        }

        val adapter = SettingsListAdapter(
            activity,
            R.layout.settings_list_item,
            list
        )

        listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            when (position) {
                0 -> {
                    val licensesFragment = LicensePageFragment()
                    // Adding the transaction to the back stack lets Back return to this menu
                    // instead of leaving the activity.
                    fragmentManager.beginTransaction()
                        .replace(R.id.settings_container, licensesFragment)
                        .addToBackStack(licensesFragment.javaClass.name).commit()
                }
                1 -> {
                    val fragment = CountryFragment()
                    fragmentManager.beginTransaction()
                        .replace(R.id.settings_container, fragment)
                        .addToBackStack(CountryFragment::class.java.name).commit()
                }
            }
        }

        listView.adapter = adapter

        return rootView
    }

    override fun onResume() {
        super.onResume()
        appTracker.trackScreen("Settings", SettingsFragment::class.java.simpleName)
    }

    companion object
}
