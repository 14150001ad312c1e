/*
 * Inflates a consent layout into this LinearLayout and wires two check boxes, email and SMS, plus
 * a privacy-notice text view. It implements MarketingPreferenceSelector so callers can read and
 * set both preferences and attach a click handler to the privacy text. The views are looked up
 * once during construction and kept in nullable fields. If a box was not found, the read methods
 * return false and the setters do nothing.
 */
package com.jd.vallario.ui.customviews.marketingconsent

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import com.jd.vallario.R

class MarketingConsentView(
    context: Context,
    attrs: AttributeSet?
    ) : LinearLayout(context, attrs), MarketingPreferenceSelector {

    private var tvMarketPref: TextView? = null
    private var smsPrefCheckBox: CheckBox? = null
    private var emailPrefCheckBox: CheckBox? = null
    private var tvPrivacyPolicy: TextView? = null

    init {
        init()
    }

    private fun init() {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.layout_marketing_consent_view, this)
        initViews()
    }

    private fun initViews() {
        tvMarketPref = findViewById(R.id.tv_market_pref)
        emailPrefCheckBox = findViewById(R.id.cb_email_pref)
        smsPrefCheckBox = findViewById(R.id.cb_phone_pref)
        tvPrivacyPolicy = findViewById(R.id.tv_privacy_policy)
        // A CompoundButton holds a single change listener, so calling
        // setSmsMarketingPreferenceOnCheckListener or setEmailMarketingPreferenceOnCheckListener
        // later replaces these default listeners.
        smsPrefCheckBox?.setOnCheckedChangeListener { buttonCtrl, isChecked ->
            setSmsPreferences(isChecked)
        }

        emailPrefCheckBox?.setOnCheckedChangeListener { buttonCtrl, isChecked ->
            setEmailPreference(isChecked)
        }


         val spanTxt = resources.getString(R.string.privacy_notice)
         loadSpannableText(spanTxt, tvPrivacyPolicy as TextView)
    }

    /**
     * The underline span covers the whole string, from index 0 to its length, so the privacy
     * notice reads like a link.
     */
    private fun loadSpannableText(spanTxt: String, tv: TextView) {
        val spannableString = SpannableString(spanTxt)
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        tv.text = spannableString
    }

    /**
     * The inner return leaves the function with the box's state, and the elvis fallback only
     * applies when the box is null.
     */
    override fun isEmailChecked(): Boolean {
        return emailPrefCheckBox?.let {
            return it.isChecked
        } ?: false
    }

    override fun isSmsChecked(): Boolean {
        return smsPrefCheckBox?.let {
            return it.isChecked
        } ?: false
    }

    override fun onPrivacyButtonClickListener(clickListener: OnClickListener?) {
        tvPrivacyPolicy?.setOnClickListener(clickListener)
    }

    override fun setEmailPreference(isChecked: Boolean) {
        emailPrefCheckBox?.let {
            it.isChecked = isChecked
        }
    }

    override fun setSmsPreferences(isChecked: Boolean) {
        smsPrefCheckBox?.let {
            it.isChecked = isChecked
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden title takes no space in the layout.
     */
    fun showMarketingPrefTitleView(shouldShow: Boolean) {
        tvMarketPref?.let {
            it.visibility = if (shouldShow) View.VISIBLE else View.GONE
        }
    }


    /**
     * This replaces the listener set in initViews. Passing null leaves the box with no change
     * listener at all.
     */
    fun setEmailMarketingPreferenceOnCheckListener(listener: CompoundButton.OnCheckedChangeListener?) {
        emailPrefCheckBox?.let {
            it.setOnCheckedChangeListener(listener)
        }
    }

    fun setSmsMarketingPreferenceOnCheckListener(listener: CompoundButton.OnCheckedChangeListener?) {
        smsPrefCheckBox?.let {
            it.setOnCheckedChangeListener(listener)
        }
    }
}
