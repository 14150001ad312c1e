/*
 * Gathers small Android helpers used across the app: clearing stored preferences, device and
 * package checks, keyboard hiding, unit conversion, resource string lookup, URL opening, payment
 * logo selection and vibration. Each member works on its own, with no state shared between calls.
 * Most accept nullable inputs and return false, an empty string or do nothing instead of failing.
 */
package errors

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.adyen.checkout.core.api.Environment
import com.jd.vallario.R
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.MaterialSizeDialog
import com.vallario.domain.navigation.Banner
import logging.ErrorLogger

object AppUtils {

    /**
     * Returns the object itself, so callers that expect an instance accessor reach the same
     * singleton.
     */
    val instance: AppUtils get() = this

    // Clear user preferences
    @JvmStatic
    fun clearUserPreferences(context: Context) {
        val preferences = context.getSharedPreferences(
            "USER_PREFERENCES", Context.MODE_PRIVATE
        )
        // apply() writes the cleared file in the background, so a read straight after may still
        // see the old map in memory only until the commit finishes.
        preferences.edit().clear().apply()
    }

    private fun hideKeyboard(view: View) {
        val imm =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    // Validate Amazon Kindle Fire
    @JvmStatic
    val isAmazonKindleFire: Boolean
        get() = Build.MANUFACTURER == "Amazon" && Build.MODEL == "Kindle Fire" || Build.MODEL.contains(
            "KF",
            false
        )

    /**
     * With a null context, or no resources, the answer is false.
     */
    @JvmStatic
    fun isTablet(context: Context?) = context?.resources?.getBoolean(R.bool.isTablet) ?: false

    fun isPackageInstalled(
        context: Context,
        packageName: String?
    ) = try {
        // Only whether the lookup throws matters; the returned info is discarded. A null
        // packageName throws NullPointerException here, which this catch does not handle.
        context.packageManager.getPackageInfo(packageName!!, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        // This shouldn't crash
        ErrorLogger.log(e, true)
        // A missing package is logged and reported as not installed.
        false
    }

    fun shouldShowBanner(
        banner: Banner?,
        isMember: Boolean
    ) = if (banner != null) {
        // Decision by flags: a banner for everyone shows; premium-only shows only to members;
        // non-premium-only shows only to non-members. A null banner never shows.
        when {
            // When both flags are set, the outer check wins: the banner is hidden from members and
            // shown to others.
            !banner.isOnlyForNonPremiumMembers -> when {
                banner.isOnlyForPremiumMembers -> when {
                    isMember -> true
                    else -> false
                }
                else -> true
            }
            isMember -> false
            else -> true
        }
    } else false

    fun postHideKeyboard(view: View?) {
        // Posting defers hiding until the view's queued work runs, so a window token is attached
        // by then.
        view?.post { hideKeyboard(view) }
    }

    /**
     * Uses the system density, not the activity's, and truncates: 10 dp at density 2.75 gives 27
     * px.
     */
    fun dpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()

    fun newViewId() = View.generateViewId()

    /**
     * Formats the error string with the app name as its argument; a missing context or resources
     * gives an empty string.
     */
    fun getApiVersionErrorMessage(context: Context?) = if (context != null) {
        if (context.resources != null) {
            context.resources.getString(
                R.string.api_version_error,
                context.resources.getString(R.string.app_name)
            )
        } else ""
    } else ""

    /**
     * A given base is used as-is, so it must end with a slash for the appended path to join
     * correctly.
     */
    fun getContactUrl(contactUrl: String?) = if (contactUrl != null) {
        "$contactUrl${"customer-service/contact/#"}"
    } else ("https://m.shop.example/customer-service/contact/#")

    /**
     * Only the exact, uppercase "AU" selects Australia; null and every other value fall back to
     * Europe.
     */
    fun toEnvironment(locale: String?) = when (locale) {
        "AU" -> Environment.AUSTRALIA
        else -> Environment.EUROPE
    }

    fun getStringOrEmpty(context: Context?, stringResource: Int) = context?.run {
        // This one resource takes the app name as a format argument, as in
        // getApiVersionErrorMessage.
        if (stringResource == R.string.api_version_error) {
            resources.getString(stringResource, resources.getString(R.string.app_name))
        } else {
            resources.getString(stringResource)
        }
    } ?: ""

    fun getUserAgent(context: Context): String = WebSettings.getDefaultUserAgent(context)

    fun isDialogVisible(materialSizeDialog: MaterialSizeDialog?) =
        materialSizeDialog != null && materialSizeDialog.isVisible

    fun openUrl(context: Context, url: String) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        // NEW_TASK lets a non-activity context start the viewer; with no app able to handle the
        // URL, startActivity throws.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    val isAmazonBuild: Boolean
        get() = "shop".equals("ShopAmazon", ignoreCase = true)

    fun setPaymentLogo(
        paymentMethod: String?,
        logoImageView: ImageView?
    ) {
        // A null method or view, or a name not listed, leaves the current image unchanged.
        // Matching is exact and case-sensitive, including spaces such as "GOOGLE PAY".
        if (paymentMethod != null && logoImageView != null) {
            when (paymentMethod) {
                "LAYBUY" -> {
                    R.drawable.laybuy
                }
                "PAYPAL" -> {
                    R.drawable.paypal
                }
                "SOFORT" -> {
                    R.drawable.sofort
                }
                "WECHAT" -> {
                    R.drawable.wechat
                }
                "TOUCHN_GO_EWALLET" -> {
                    R.drawable.touch_n_go
                }
                "MASTERPASS" -> {
                    R.drawable.masterpass
                }
                "GOOGLE PAY" -> {
                    R.drawable.ic_google_pay_mark_800_gray
                }
                "JDX PAY" -> {
                    R.drawable.x_pay_logo
                }
                "HOOLAH_BNPL" -> {
                    R.drawable.hoolah
                }
                "KLARNA CREDIT" -> {
                    R.drawable.ic_logo_klarna
                }
                "TRUSTLY" -> {
                    R.drawable.trustly_logo
                }
                "FPX" -> {
                    R.drawable.rms
                }
                "CARD" -> {
                    R.drawable.card_payment
                }
                "RELY" -> {
                    R.drawable.pace
                }
                "BOOST" -> {
                    R.drawable.boost
                }
                "IDEAL" -> {
                    R.drawable.ideal_logo
                }
                "UNIONPAY" -> {
                    R.drawable.unionpay
                }
                "GIROPAY" -> {
                    R.drawable.giropay
                }
                "VISA_CHECKOUT" -> {
                    R.drawable.visa_checkout
                }
                "GRABPAY" -> {
                    R.drawable.grabpay
                }
                "RAZERPAY" -> {
                    R.drawable.razerpay
                }
                "CLEARPAY" -> {
                    R.drawable.ic_clearpay_logo
                }
                "AFTERPAY" -> {
                    R.drawable.ic_afterpay_logo
                }
                "ALIPAY" -> {
                    R.drawable.alipay
                }
                else -> null
            }?.let { logo ->
                logoImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        logoImageView.context,
                        logo
                    )
                )
            }
        }
    }

    fun vibrate2(
        context: Context?,
        duration: Long
    ) {
        if (context != null) {
            // Vibrates once for the given number of milliseconds.
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(duration)
        }
    }
}
