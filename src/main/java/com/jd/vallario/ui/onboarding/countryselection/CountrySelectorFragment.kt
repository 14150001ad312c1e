/*
 * Lets the user pick a country (store) during onboarding and saves it through
 * CountrySelectorViewModel. The view model supplies the store list and the currently saved country
 * to StartUpStoreCountryListAdapter. Tapping a row records that store in this fragment and enables
 * the confirm button. Confirm saves the picked store, if there is one, and then calls the host's
 * callback with false. The root view is hidden when the config has no more than one country, but
 * the list and the confirm listener are still set up.
 */
package com.jd.vallario.ui.onboarding.countryselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jd.vallario.ui.list.StartUpStoreCountryListAdapter
import com.vallario.domain.entities.config.Store
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StartupCountrySelectorBinding
import errors.AppUtils

@AndroidEntryPoint
class CountrySelectorFragment : Hilt_CountrySelectorFragment(){

    private lateinit var binding: StartupCountrySelectorBinding
    private val countrySelectorViewModel : CountrySelectorViewModel by viewModels()
    /**
     * Holds the row the user tapped most recently, and stays null until a row is tapped.
     */
    private var currentSelectedStore : Store? = null
    private var countrySelected : ((Boolean) -> Unit)? = null

    private fun setupCountryList() {

        // Tablets get a three-column vertical grid, and phones get a single vertical list.
        val layoutManager = if(AppUtils.isTablet(requireContext())){
            GridLayoutManager(requireContext(), 3)
                .apply { orientation = LinearLayoutManager.VERTICAL}
        }else{
            LinearLayoutManager(requireContext())
                .apply { orientation = LinearLayoutManager.VERTICAL}
        }

        binding.countriesRecyclerView.layoutManager = layoutManager

        binding.countriesRecyclerView.adapter = StartUpStoreCountryListAdapter(
            countrySelectorViewModel.getCountrySelectedOptions(),
            countrySelectorViewModel.getSelectedStore(),
        ){store : Store ->
            currentSelectedStore = store
            // Enabling confirm here ties it to a row having been picked at least once.
            binding.confirmButton.isEnabled = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = StartupCountrySelectorBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.isVisible = countrySelectorViewModel.isThereMoreThanOneCountryInConfig()

        setupCountryList()

        binding.confirmButton.setOnClickListener{
            // Clicks are turned off before saving so a second tap can't save or call back twice,
            // and nothing in this fragment turns them back on.
            binding.confirmButton.isClickable = false
            currentSelectedStore?.let {
                countrySelectorViewModel.saveCountry(it)
            }
            // Runs even when no store was picked, so the host moves on either way.
            countrySelected?.invoke(false)
        }
    }

    fun setOnCountrySelected(onCountrySelected: (Boolean) -> Unit) {
        countrySelected = onCountrySelected
    }
}
