/*
 * Builds an InfoView without attributes and records each key its listener receives. It then clicks
 * the five buttons in order and expects their keys in the same order.
 */
package com.jd.vallario.ui.customviews.jdxunlimited

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.jd.vallario.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The loyalty club's info buttons each report the key of the page they open.
 */
@RunWith(RobolectricTestRunner::class)
class InfoViewTest {

    @Test
    fun eachButtonReportsItsPage() {
        val view = InfoView(RuntimeEnvironment.getApplication(), null)
        val clicked = mutableListOf<String>()
        view.setJDXunlimitedInfoViewListener { clicked.add(it) }
        listOf(
            R.id.jdx_unlimited_about, R.id.jdx_unlimited_returns, R.id.jdx_unlimited_help_support,
            R.id.jdx_unlimited_privacy_policy, R.id.jdx_unlimited_terms_conditions,
        ).forEach { view.findViewById<View>(it).performClick() }
        // The lists are compared element by element, so each click must report exactly once and in
        // click order.
        assertEquals(listOf("LOYALTY", "RETURNS", "CONTACT", "PRIVACY", "TANDC"), clicked)
    }
}
