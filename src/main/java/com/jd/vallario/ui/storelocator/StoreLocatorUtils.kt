package com.jd.vallario.ui.storelocator

import android.content.Context
import com.jd.vallario.R

object StoreLocatorUtils {

    /**
     * Provide title mapped to each market country code
     *
     * @param context needed to access resources string
     * @param ck      country code for the market
     *
     * @return String which is associated with the country code provided, or an empty string if none is given
     */
    fun headerStringByCountry(context: Context, ck: String?): String {
        // Codes match exactly and case-sensitively, so "gb" or any unlisted market falls back to
        // the UK title. Only a null code yields an empty string. A new market needs its own branch
        // here, or it silently shows the UK header.
        return when (ck) {
            null -> ""
            "AT" -> context.resources.getString(R.string.store_finder_country_austria)
            "AU" -> context.resources.getString(R.string.store_finder_country_australia)
            "BE" -> context.resources.getString(R.string.store_finder_country_belgium)
            "DE" -> context.resources.getString(R.string.store_finder_country_germany)
            "DK" -> context.resources.getString(R.string.store_finder_country_denmark)
            "ES" -> context.resources.getString(R.string.store_finder_country_spain)
            "FR" -> context.resources.getString(R.string.store_finder_country_france)
            "GB" -> context.resources.getString(R.string.store_finder_country_uk)
            "IE" -> context.resources.getString(R.string.store_finder_country_ireland)
            "IT" -> context.resources.getString(R.string.store_finder_country_italy)
            "MY" -> context.resources.getString(R.string.store_finder_country_malaysia)
            "NL" -> context.resources.getString(R.string.store_finder_country_netherlands)
            "NZ" -> context.resources.getString(R.string.store_finder_country_newzealand)
            "SE" -> context.resources.getString(R.string.store_finder_country_sweden)
            "SG" -> context.resources.getString(R.string.store_finder_country_singapore)
            "TH" -> context.resources.getString(R.string.store_finder_country_thailand)
            else -> context.resources.getString(R.string.store_finder_country_uk)
        }
    }
}
