/*
 * Lists stores as rows showing a flag and a localized country name, and marks one row as selected.
 * The constructor looks up the store whose store value equals selected and records its index; if
 * none matches, it keeps -1. Each holder is an inner class, so it reads and updates the adapter's
 * selectedPosition directly. A tap rebinds the old and new rows and then passes the store to
 * callback. Tablets show the selection as a background drawable, and phones show it as a check
 * image.
 */
package com.jd.vallario.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StartupStoreCountryListItemBinding
import com.jd.vallario.R
import com.vallario.domain.entities.config.Store
import errors.AppUtils
import logging.ErrorLogger

class StartUpStoreCountryListAdapter
constructor(
    private val countries: List<Store>,
    private val selected: String?,
    private val callback: (Store) -> Unit
) :
    RecyclerView.Adapter<StartUpStoreCountryListAdapter.CountryHolder>() {

    // The value -1 means no row is selected. Any other value is an index into countries.
    private var selectedPosition: Int = -1

    init {
        // Only the first store with a matching store value is chosen. Example: if selected equals
        // the store value of the third entry, selectedPosition becomes 2.
        val store = countries.firstOrNull { it.store == selected }
        if (store != null)
            selectedPosition = countries.indexOf(store)
    }

    override fun getItemCount() = countries.size

    override fun onBindViewHolder(countryHolder: CountryHolder, position: Int) {
        // The position is passed along so the row's click listener knows which index to record.
        countryHolder.bind(countries.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder {
        val binding = StartupStoreCountryListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CountryHolder(binding)
    }

    // This is an inner class so that bind can read and update the adapter's selectedPosition and
    // call notifyItemChanged.
    inner class CountryHolder(private val binding: StartupStoreCountryListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private fun getCountryName(context: Context, store: Store): String {
            // Maps the store's country code to a localized string resource. Any code not listed
            // produces an empty name.
            return when (store.country) {
                "AT" -> context.resources.getString(R.string.country_austria)
                "AU" -> context.resources.getString(R.string.country_australia)
                "BE" -> context.resources.getString(R.string.country_belgium)
                "DE" -> context.resources.getString(R.string.country_germany)
                "DK" -> context.resources.getString(R.string.country_denmark)
                "ES" -> context.resources.getString(R.string.country_spain)
                "FI" -> context.resources.getString(R.string.country_finland)
                "FR" -> context.resources.getString(R.string.country_france)
                "GB" -> context.resources.getString(R.string.country_uk)
                "IE" -> context.resources.getString(R.string.country_ireland)
                "IT" -> context.resources.getString(R.string.country_italy)
                "JX" -> context.resources.getString(R.string.country_rest_of_the_worls) // For rest of the world (other than available in our list)
                "MY" -> context.resources.getString(R.string.country_malaysia)
                "NL" -> context.resources.getString(R.string.country_netherlands)
                "NZ" -> context.resources.getString(R.string.country_newzealand)
                "PT" -> context.resources.getString(R.string.country_portugal)
                "SE" -> context.resources.getString(R.string.country_sweden)
                "SG" -> context.resources.getString(R.string.country_singapore)
                "TH" -> context.resources.getString(R.string.country_thailand)
                else -> ""
            }
        }

        private fun getFlagResourceId(store: Store): Int {
            // Codes not listed fall back to the same drawable as "JX", so every row still gets a
            // flag.
            return when (store.country) {
                "AT" -> R.drawable.ic_action_austria
                "AU" -> R.drawable.ic_action_australia
                "BE" -> R.drawable.flag_belgium
                "DE" -> R.drawable.flag_germany
                "DK" -> R.drawable.ic_action_denmark
                "ES" -> R.drawable.flag_spain
                "FI" -> R.drawable.flag_finland
                "FR" -> R.drawable.flag_france
                "GB" -> R.drawable.flag_uk
                "IE" -> R.drawable.flag_ireland
                "IT" -> R.drawable.ic_action_italy
                "JX" -> R.drawable.ic_action_jx
                "MY" -> R.drawable.ic_action_malaysia
                "NL" -> R.drawable.flag_netherlands
                "NZ" -> R.drawable.flag_nz
                "PT" -> R.drawable.ic_action_portugal
                "SE" -> R.drawable.ic_action_sweden
                "SG" -> R.drawable.flag_singapore
                "TH" -> R.drawable.flag_thailand
                else -> R.drawable.ic_action_jx
            }
        }

        /**
         * Bind to item
         */
        fun bind(store: Store, position: Int) {
            // Any exception thrown while binding is passed to ErrorLogger and not rethrown. The
            // row keeps whatever views were already set up to that point.
            try {
                binding.flagImage.setBackgroundResource(getFlagResourceId(store))
                binding.countryName.text = getCountryName(binding.root.context, store)

                binding.root.setOnClickListener {
                    // The old index is refreshed before it is overwritten, so the previously
                    // selected row gets rebound and cleared. Example: with row 3 selected, tapping
                    // row 5 rebinds rows 3 and 5, leaving only row 5 marked. The callback runs
                    // last, after selectedPosition already points at the new row.
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    notifyItemChanged(selectedPosition)
                    callback.invoke(store)
                }

                if (AppUtils.isTablet(binding.root.context)) {
                    if (selectedPosition != position) {
                        // The background is cleared explicitly because a recycled view may still
                        // carry the highlight from a row it showed before.
                        binding.root.background = null
                    } else {
                        binding.root.setBackgroundResource(R.drawable.country_selector_selection_drawable)
                    }
                } else {
                    // GONE rather than INVISIBLE, so on unselected rows the check image takes up
                    // no space.
                    binding.storeCountryListItemSelectedImage.visibility =
                        if (selectedPosition == position) View.VISIBLE else View.GONE
                }
            } catch (e: Exception) {
                ErrorLogger.logError(e, true)
            }
        }
    }
}
