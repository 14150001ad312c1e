/*
 * Shows a list of country codes as rows, each with a flag, a localized name and a selection mark
 * on the row whose code matches the selected one. onCreateViewHolder inflates a row and gives the
 * callback to ViewHolder, which registers itself as the row's click listener and reports taps by
 * adapter position. onBindViewHolder turns each code into a drawable with getFlagResourceId and a
 * name with getCountryName, then shows or hides the mark. The selected code is a constructor val,
 * so showing a different selection needs a new adapter.
 */
package com.jd.vallario.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.util.CustomTextView

/**
 * The order of countries sets the positions passed to the callback. A null selectedCountryCode
 * never equals a bound code, so no row shows the mark.
 */
class StoreCountryListAdapter(
        private val selectedCountryCode: String?,
        private val context: Context,
        private val countries: List<String>,
        private val callback: StoreCountryClickedCallback
        ) :
        RecyclerView.Adapter<StoreCountryListAdapter.ViewHolder>() {

    /**
     * Receives only the adapter position, so the receiver has to look the code up in its own copy
     * of the countries list.
     */
    interface StoreCountryClickedCallback {
        fun storeCountryClicked(position: Int)
    }

    companion object {
        /**
         * Used as a key in both lookups, so this code gets its own name string and flag instead of
         * falling through to the defaults.
         */
        private const val UNDEFINED_COUNTRY_CODE = "JX"
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                            R.layout.store_country_list_item,
                            parent,
                            false
                    ), callback
            )

    override fun getItemCount(): Int = countries.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val countryCode: String? = countries[position]

        if (countryCode != null) {

            // The flag is set as the view background, not as its image source.
            viewHolder.flag.setBackgroundResource(getFlagResourceId(countryCode))
            viewHolder.txtTitle.text = getCountryName(countryCode)
            // The comparison is exact and case-sensitive. Both branches set visibility because
            // holders are recycled, and a reused row would otherwise keep the mark from its
            // previous binding.
            if (countryCode != selectedCountryCode) {
                viewHolder.image.visibility = View.GONE
            } else {
                viewHolder.image.visibility = View.VISIBLE
            }
        }
    }
    class ViewHolder(
            view: View,
            private val callback: StoreCountryClickedCallback
    ) : RecyclerView.ViewHolder(view), View.OnClickListener {
        /**
         * These casts throw ClassCastException if the layout ids point to views of other types.
         */
        val txtTitle = view.findViewById<View>(R.id.store_country_item_name) as CustomTextView
        val image = view.findViewById<View>(R.id.store_country_list_item_selected_image) as ImageView
        val flag = view.findViewById<View>(R.id.store_country_flag_image) as ImageView

        init {
            view.setOnClickListener(this)
        }
        /**
         * adapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed or
         * before a data change is laid out, so the receiver must range-check it.
         */
        override fun onClick(view: View) = callback.storeCountryClicked(adapterPosition)
    }

    //Wouldn't happen but have a default country incase
    private fun getCountryName(countryCode: String): String =
        when(countryCode){
            "GB" -> context.resources.getString(R.string.country_uk)
            "AU" -> context.resources.getString(R.string.country_australia)
            "AT" -> context.resources.getString(R.string.country_austria)
            "BE" -> context.resources.getString(R.string.country_belgium)
            "DK" -> context.resources.getString(R.string.country_denmark)
            "FI" -> context.resources.getString(R.string.country_finland)
            "FR" -> context.resources.getString(R.string.country_france)
            "DE" -> context.resources.getString(R.string.country_germany)
            "IE" -> context.resources.getString(R.string.country_ireland)
            "IT" -> context.resources.getString(R.string.country_italy)
            "MY" -> context.resources.getString(R.string.country_malaysia)
            "NL" -> context.resources.getString(R.string.country_netherlands)
            "NZ" -> context.resources.getString(R.string.country_newzealand)
            "PT" -> context.resources.getString(R.string.country_portugal)
            "SG" -> context.resources.getString(R.string.country_singapore)
            "ES" -> context.resources.getString(R.string.country_spain)
            "SE" -> context.resources.getString(R.string.country_sweden)
            "TH" -> context.resources.getString(R.string.country_thailand)
            // Any code not listed, such as "US", gets an empty title.
            UNDEFINED_COUNTRY_CODE -> context.resources.getString(R.string.country_rest_of_the_worls)
            else -> ""
        }

    /**
     * Unlisted codes get the same drawable as UNDEFINED_COUNTRY_CODE. For example, "US" shows that
     * icon next to an empty name.
     */
    @DrawableRes
    private fun getFlagResourceId(countryCode: String): Int =
        when(countryCode){
            "GB" -> R.drawable.flag_uk
            "AU" -> R.drawable.ic_action_australia
            "AT" -> R.drawable.ic_action_austria
            "BE" -> R.drawable.flag_belgium
            "DK" -> R.drawable.ic_action_denmark
            "FR" -> R.drawable.flag_france
            "FI" -> R.drawable.flag_finland
            "DE" -> R.drawable.flag_germany
            "IE" -> R.drawable.flag_ireland
            "IT" -> R.drawable.ic_action_italy
            "MY" -> R.drawable.ic_action_malaysia
            "NL" -> R.drawable.flag_netherlands
            "NZ" -> R.drawable.flag_nz
            "PT" -> R.drawable.ic_action_portugal
            "SG" -> R.drawable.flag_singapore
            "ES" -> R.drawable.flag_spain
            "SE" -> R.drawable.ic_action_sweden
            "TH" -> R.drawable.flag_thailand
            UNDEFINED_COUNTRY_CODE -> R.drawable.ic_action_jx
            else -> R.drawable.ic_action_jx
        }
}
