/*
 * Hosts the checkout flow in one fragment container: basket, order summary, payment details,
 * login, web view and order confirmation. onCreate chooses the first fragment from the launch
 * intent and wires the view model's LiveData to navigation, error display and the loading overlay.
 * A Google Pay result arrives in onActivityResult, is stored in paymentData and saved through the
 * view model, whose isCustomerSetOnCart signal then opens the order summary. Back presses and the
 * home arrow both go through shouldGoBack, and a back-stack listener keeps the toolbar title in
 * step with the top fragment.
 */
package com.jd.vallario.ui.checkout

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.wallet.PaymentData
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.login.LoginFragment
import com.jd.vallario.ui.checkout.basket.BasketFragment
import com.jd.vallario.ui.checkout.details.OrderSummaryFragment
import com.jd.vallario.ui.checkout.payment.PaymentDetailsFragment
import com.jd.vallario.ui.orderconfirmation.OrderConfirmationFragment
import com.jd.vallario.ui.webview.WebViewFragment
import com.vallario.domain.entities.cart.PaymentMethod
import errors.AppUtils
import app.databinding.ActivityCheckoutBinding
import actionbar.ActionBarUpdateListener
import actionbar.CheckoutToolbarHost
import dagger.hilt.android.AndroidEntryPoint
import ui.PackageChecker
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.repositories.AddressRepository
import com.vallario.domain.repositories.AppConfigRepository
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository

@AndroidEntryPoint
class CheckoutActivity : Hilt_CheckoutActivity(), CheckoutToolbarHost, ActionBarUpdateListener,
    LoginFragment.LoginListener {
    private lateinit var binding: ActivityCheckoutBinding

    // Set only by CheckoutActivity_MembersInjector; the component injects nothing here.
    lateinit var appConfigRepositoryClean: AppConfigRepository

    lateinit var cartRepositoryClean: CartRepository

    lateinit var cleanAddressRepository: AddressRepository

    lateinit var customerRepositoryClean: CustomerRepository

    lateinit var firebaseLogger: FirebaseLogger
    private val viewModel: CheckoutViewModel by viewModels()
    /**
     * Holds the last Google Pay result from onActivityResult. navigateToCheckoutScreen passes it
     * to the order summary, and it stays null on paths that never went through Google Pay.
     */
    private var paymentData: PaymentData? = null
    /**
     * True while a navigation to the order summary waits because the fragment state was already
     * saved; onResume retries it and navigateToCheckoutScreen clears it on success.
     */
    private var navigatedToCheckoutScreen = false

    /**
     * Any local broadcast with the action registered in onCreate closes the activity; the intent's
     * contents are not read.
     */
    private val messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    private val onBackStackChangedListener = {
        supportFragmentManager.fragments.let { fragments ->
            if (fragments.isNotEmpty()) {
                // Uses the last fragment in the manager's list, so a fragment type not listed
                // gives an empty title, which updateCheckoutToolbarTitle turns into a hidden title
                // view.
                val title = when (fragments.last()) {
                    is OrderConfirmationFragment -> getString(R.string.order_confirmation_heading_order_confirmation_text)
                    is BasketFragment -> getString(R.string.basket_detail_heading_my_basket_text)
                    is OrderSummaryFragment,
                    is PaymentDetailsFragment -> getString(R.string.secure_checkout_title_text)
                    else -> ""
                }
                updateCheckoutToolbarTitle(title)
            }
        }
    }

    /**
     * Hides the loading overlay, then shows the message only if the container currently holds a
     * BasketFragment; with any other fragment the error is silently dropped.
     */
    private fun customerAddRequestCompleteFailed(stringResId: Int) {
        binding.contentFrame.isVisible = false
        (supportFragmentManager.findFragmentById(R.id.checkout_content_frame) as? BasketFragment)?.showMessage(
            getString(stringResId),
            false
        )
    }

    /**
     * Committing a transaction after state is saved would throw, so in that case only the flag is
     * set and onResume runs this again.
     */
    private fun navigateToCheckoutScreen() {
        if (!supportFragmentManager.isStateSaved) {
            val orderSummary = OrderSummaryFragment().apply {
                arguments = bundleOf(
                    "paymentData" to paymentData,
                    "paymentMethod" to PaymentMethod.PaymentMethodGooglePay
                )
            }
            // Replaces rather than adds, so the previous container fragment returns when this
            // back-stack entry is popped.
            supportFragmentManager.beginTransaction()
                .replace(R.id.checkout_content_frame, orderSummary)
                .addToBackStack(BasketFragment::class.java.name)
                .commit()
            binding.contentFrame.isVisible = false
            navigatedToCheckoutScreen = false
        } else {
            navigatedToCheckoutScreen = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaves before the binding is inflated, so nothing later in onCreate may run for a
        // blocked package.
        if (PackageChecker.isBlocked(packageManager)) {
            finish()
            return
        }
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar's first child acts as a home link; the view model decides what showing the
        // home screen means.
        binding.toolbar.getChildAt(0).setOnClickListener {
            showHomeScreen()
        }

        // This returns true when back should fall through to default handling. The callback
        // disables itself while re-dispatching, so the second dispatch reaches the next handler
        // instead of this one.
        onBackPressedDispatcher.addCallback(this) {
            if (shouldGoBack()) {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }

        supportFragmentManager.addOnBackStackChangedListener(onBackStackChangedListener)

        LocalBroadcastManager.getInstance(this).registerReceiver(
            messageReceiver,
            IntentFilter("jdx-unlimited-banner")
        )

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // Tablets get a custom action bar view and are locked to landscape, following the sensor
        // between the two landscape directions.
        if (AppUtils.isTablet(this)) {
            val customView: View =
                layoutInflater.inflate(R.layout.actionbar_custom, LinearLayout(this), false)
            customView.visibility = View.VISIBLE
            val actionBar = actionBar
            actionBar?.setCustomView(customView)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

        // The confirmation path needs the "orderConfirmationID" extra; a missing one throws at the
        // !! below.
        if (intent != null && intent.getBooleanExtra("KEY_SHOW_ORDER_CONFIRMATION", false)) {
            val fragment = OrderConfirmationFragment.getInstance(
                intent.getStringExtra("orderConfirmationID")!!,
                intent.getIntExtra("paymentMethod", 5)
            )
            // Empties the whole back stack first, so back from the confirmation cannot reach
            // earlier checkout steps.
            supportFragmentManager.popBackStackImmediate(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            supportFragmentManager.beginTransaction()
                .add(R.id.checkout_content_frame, fragment).addToBackStack(null).commit()
        } else {
            // A restored activity already has its fragments
            if (savedInstanceState == null) {
                // Chooses the first screen: the order summary when launched with the
                // productDetailAndroidPay flag, otherwise a basket already in the container or a
                // new one.
                val isAndroidPay = intent.getBooleanExtra("productDetailAndroidPay", false)
                supportFragmentManager.beginTransaction().add(
                    R.id.checkout_content_frame,
                    if (isAndroidPay) OrderSummaryFragment() else supportFragmentManager.findFragmentById(
                        R.id.checkout_content_frame
                    ) as BasketFragment? ?: BasketFragment()
                ).commit()
            }
        }

        // The emitted value is ignored; any emission moves to the order summary using the current
        // paymentData.
        viewModel.isCustomerSetOnCart.observe(this) {
            navigateToCheckoutScreen()
        }

        viewModel.errorStringResId.observe(this) {
            customerAddRequestCompleteFailed(it)
        }

        // The content frame serves as the loading overlay: visible while loading is true.
        viewModel.loading.observe(this) { loading ->
            showSpinner(loading)
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver)
        super.onDestroy()
    }

    /**
     * The new intent is neither stored nor read, so the screen keeps what the launching intent
     * built.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through the dispatcher, so it follows the same shouldGoBack rules as
        // the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        if (navigatedToCheckoutScreen) {
            navigateToCheckoutScreen()
        }
    }

    /**
     * Returns false when the press was handled here. For example, on the order summary with a
     * logged-in user the whole stack is popped and false is returned; with no user it falls
     * through and returns true, giving default back handling.
     */
    private fun shouldGoBack(): Boolean {
        when (val fragment =
            supportFragmentManager.findFragmentById(R.id.checkout_content_frame)) {
            is OrderSummaryFragment -> {
                val isLoggedIn =
                    viewModel.checkIsLoggedIn()
                if (isLoggedIn) {
                    supportFragmentManager.popBackStack(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                    return false
                }
            }

            is BasketFragment, is LoginFragment -> return true
            is WebViewFragment -> {
                // Closes only the web view and reveals the fragment beneath it.
                supportFragmentManager.popBackStack()
                return false
            }

            is OrderConfirmationFragment -> {
                finish()
                return false
            }
        }
        return true
    }

    private fun showHomeScreen() {
        viewModel.showHomeScreen()
    }

    /**
     * Only a logged-in user gets the login fragment removed and its entry popped; a guest keeps it
     * on the stack beneath the new summary.
     */
    override fun continueAsGuest(
        giftCardPayment: Boolean,
        emailAddress: String?,
        phoneNumber: String?,
        isGuest: Boolean,
        isNew: Boolean,
        password: String?,
        firstName: String?,
        lastName: String?
    ) {
        val isLoggedIn = viewModel.checkIsLoggedIn()
        if (isLoggedIn) {
            (supportFragmentManager.findFragmentById(R.id.checkout_content_frame))?.let { loginFragment ->
                if (loginFragment is LoginFragment) {
                    supportFragmentManager.beginTransaction().remove(loginFragment).commit()
                    supportFragmentManager.popBackStack()
                }
            }
        }
        // Arguments for the order summary. Example: isGuest true with password "x" stores a null
        // password, and giftCardPayment false stores null instead of false.
        val orderSummaryFragment = OrderSummaryFragment().apply {
            arguments = bundleOf(
                "emailAddress" to emailAddress,
                "phoneNumber" to phoneNumber,
                "isGuest" to isGuest,
                "isNew" to isNew,
                "firstName" to firstName,
                "lastName" to lastName,
                "password" to if (isGuest) null else password,
                "giftCardPayment" to if (giftCardPayment) true else null
            )
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.checkout_content_frame, orderSummaryFragment)
            .addToBackStack("BasketFragment").commit()
    }

    /**
     * The value is ignored; login success reuses the Google Pay navigation, including any stored
     * paymentData.
     */
    override fun loginSuccess(value: String?) {
        navigateToCheckoutScreen()
    }

    private fun showSpinner(show: Boolean) {
        binding.contentFrame.isVisible = show
    }

    /**
     * A null or empty title hides the title view instead of showing a blank bar.
     */
    override fun updateCheckoutToolbarTitle(title: String?) {
        binding.checkoutToolbarTitle.text = title
        binding.checkoutToolbarTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Fragments may call these listener methods, but here they leave the toolbar exactly as
     * onCreate configured it.
     */
    override fun showHomeButton(show: Boolean) {
        // no-op
    }

    override fun updateActionBar(type: MainActivity.ActionBarType?) {
        // no-op
    }

    override fun setTitle(title: String?) {
        // no-op
    }

    override fun setTitleLogoVisibilty(visibility: Int) {
        // no-op
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is handled; results for other codes, and result codes other than
        // OK or CANCELED, are ignored.
        if (requestCode == 1005) {
            when (resultCode) {
                // An OK result with null data, or data that yields no PaymentData, changes nothing
                // and shows no overlay.
                Activity.RESULT_OK -> if (data != null) {
                    paymentData = PaymentData.getFromIntent(data)
                    paymentData?.let { paymentData ->
                        binding.contentFrame.isVisible = true
                        val paymentInformation = paymentData.toJson()
                        val countryNames = resources.getStringArray(R.array.country_names)
                        val countryISOCodes = resources.getStringArray(R.array.country_codes)
                        viewModel.saveCustomerUsingGoogle(
                            paymentInformation,
                            countryNames,
                            countryISOCodes.toList()
                        )
                    }
                }

                // Cancelling Google Pay pops the top back-stack entry, returning to the previous
                // checkout screen.
                Activity.RESULT_CANCELED -> supportFragmentManager.popBackStack()
            }
        }
    }

    companion object
}
