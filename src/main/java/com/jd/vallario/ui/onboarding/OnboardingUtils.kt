/*
 * Stores whether onboarding is done as an integer in private SharedPreferences.
 * setOnboardingComplete writes the same value that isOnboardingComplete's threshold accepts.
 * resetOnBoarding writes 0, which reads as incomplete, and returns whether its commit succeeded.
 */
package com.jd.vallario.ui.onboarding

import android.content.Context
import android.content.SharedPreferences

object OnboardingUtils {
    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("ONBOARDING_PREFERENCES", Context.MODE_PRIVATE)
    }

    // Onboarding counts as complete once it has been recorded for version code 312 or later
    fun isOnboardingComplete(context: Context): Boolean {
        // A missing key reads as 0, so onboarding counts as not done until a value is saved.
        val onboardedVersionCode = getPreferences(context).getInt("ONBOARDED_VERSION_CODE", 0)
        return onboardedVersionCode >= 312
    }

    fun setOnboardingComplete(context: Context) {
        with (getPreferences(context).edit()) {
            putInt("ONBOARDED_VERSION_CODE", 312)
            apply()
        }
    }

    fun resetOnBoarding(context: Context): Boolean {
        with (getPreferences(context).edit()) {
            putInt("ONBOARDED_VERSION_CODE", 0)
            apply()
            return commit()
        }
    }
}
