/*
 * Shows the fascia's store countries as a vertical list and restarts the whole app when a tap
 * changes the store. The adapter reports taps as a list position, which the view model resolves
 * against its own store list. The view model answers through restartApplication, observed from
 * onViewCreated, and a true value resets onboarding, relaunches the launcher activity in a cleared
 * task and ends the process.
 */
package com.jd.vallario.ui.settings.country

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jd.vallario.ui.list.StoreCountryListAdapter
import com.jd.vallario.ui.onboarding.OnboardingUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentStoreCountrySelectorBinding

@AndroidEntryPoint
class CountryFragment : Hilt_CountryFragment(), StoreCountryListAdapter.StoreCountryClickedCallback {

    val viewModel: CountryViewModel by viewModels()
    private lateinit var binding: FragmentStoreCountrySelectorBinding

    /**
     * currentStore is the selected country string, handed to the adapter as selectedCountryCode
     * and matched against the same country strings passed in countries.
     */
    private fun initiateCountryList(
        countries: List<String>,
        currentStore: String
    ) {
        binding.list.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = StoreCountryListAdapter(
                selectedCountryCode = currentStore,
                context = requireContext(),
                countries = countries,
                callback = this@CountryFragment
            )
            visibility = View.VISIBLE
        }
    }

    private fun restartApplication() {
        OnboardingUtils.resetOnBoarding(requireContext())
        // If the package has no launch intent, nothing is started and the process keeps running,
        // although onboarding has already been reset.
        requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)?.let { intent ->
            val mainIntent = Intent.makeRestartActivityTask(intent.component)
            mainIntent.action = "action_deep_link_home"
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            requireContext().startActivity(mainIntent)
            val runtime = Runtime.getRuntime()
            // Exiting right after starting the new task drops all in-memory state, so the
            // relaunched app runs in a fresh process.
            runtime.exit(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoreCountrySelectorBinding.inflate(inflater)
        // Row positions line up with viewModel.storeCountries only while the use case returns
        // stores in the same order on each call, since both reads re-run it.
        initiateCountryList(
            countries = viewModel.storeCountries.map { it.country },
            currentStore = viewModel.selectedStore
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenViewed(
            "Country settings",
            CountryFragment::class.java.simpleName
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.restartApplication.observe(viewLifecycleOwner) { shouldRestartApp ->
            if (shouldRestartApp) {
                restartApplication()
            }
        }
    }

    /**
     * position is the adapter row index, so a tap on the third row passes 2, which the view model
     * reads as storeCountries[2].
     */
    override fun storeCountryClicked(position: Int) {
        viewModel.onStoreClicked(position)
    }
}
