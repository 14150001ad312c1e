/*
 * Contract for a view that exposes email and SMS marketing choices, lets callers read and set each
 * one, and takes a privacy-link click handler.
 */
package com.jd.vallario.ui.customviews.marketingconsent

import android.view.View

interface MarketingPreferenceSelector {

    fun onPrivacyButtonClickListener(clickListener : View.OnClickListener?)
    fun isEmailChecked() : Boolean
    fun isSmsChecked() : Boolean
    fun setEmailPreference(isChecked : Boolean)
    fun setSmsPreferences(isChecked : Boolean)
}
