/*
 * Context helpers for launching external activities. startActivitySafe turns launch failures into
 * a false result. resolveAndStartActivity picks a launch path based on whether the app targets
 * Android 11 (API R, 30) or later.
 */
package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import localization.Localizer
import logging.SdkLogger
import payment.PaymentClient
import payment.PaymentNotifier

fun Context.hasSystemFeature(featureName: String): Boolean {
    return packageManager.hasSystemFeature(featureName)
}

/**
 * A missing activity is logged and reported to the payment client through a localized message. Any
 * other Throwable is only logged. Both cases return false.
 */
fun Context.startActivitySafe(paymentClient: PaymentClient?, intent: Intent): Boolean {
    try {
        startActivity(intent)
        return true
    } catch (e: ActivityNotFoundException) {
        val s = "ActivityNotFoundException was thrown when trying to open external activity. error: ${e.message}"
        SdkLogger.log(this, "$s\nintent: $intent")
        PaymentNotifier.notify(
            paymentClient,
            Localizer.localize(paymentClient, "externalActivityNotFound", s)
        )
    } catch (e: Throwable) {
        SdkLogger.log(this, "Failed to open external activity when trying to open external app. error: ${e.message}")
    }
    return false
}

fun Context.resolveAndStartActivity(
    paymentClient: PaymentClient?,
    intent: Intent,
    showNoApplicationError: Boolean
): Boolean {
    // With showNoApplicationError, a failed safe start falls through to the resolveActivity check.
    // Without it, on R and later, startActivity runs unguarded, so exceptions propagate. Below R,
    // only a resolvable intent is launched.
    return when {
        isPackageVisibilityLimited() && showNoApplicationError && startActivitySafe(paymentClient, intent) -> true
        isPackageVisibilityLimited() && !showNoApplicationError -> {
            startActivity(intent)
            true
        }
        intent.resolveActivity(packageManager) != null -> {
            startActivity(intent)
            true
        }
        else -> false
    }
}

fun Context.isPackageVisibilityLimited(): Boolean {
    return getTargetSdkVersion() >= Build.VERSION_CODES.R
}

fun Context.getTargetSdkVersion(): Int {
    return applicationInfo.targetSdkVersion
}
