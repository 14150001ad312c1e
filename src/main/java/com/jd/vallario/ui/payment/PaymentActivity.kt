/*
 * Hosts a checkout screen that picks a payment fragment, shows it, and returns the outcome to the
 * activity that started it. onCreate reads the launch extras, then chains view-model results: the
 * available-methods request leads to a component-screen value, which is passed to a pre-payment
 * check whose componentName selects the PayPal, card or stored-card fragment. Fragments call back
 * through PaymentListener and StoredComponentListener to switch screens or finish with a result.
 * The launch extras are re-read wherever the chain needs them, and componentFragment holds the
 * last PayPal or payment fragment so redirect intents can reach it.
 */
package com.jd.vallario.ui.payment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod
import com.jd.vallario.R
import app.databinding.PaymentActivityBinding2
import com.jd.vallario.ui.payment.paypal.PaypalPaymentFragment
import com.jd.vallario.ui.payment.storedcard.StoredCardListFragment
import com.jd.vallario.ui.payment.storedcard.StoredComponentListener
import com.vallario.domain.repositories.CustomerRepository
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity(), PaymentListener, StoredComponentListener {
    /**
     * Set only by the PayPal and payment fragment paths, never by the stored-card list, so after a
     * stored-card screen it still points at the previous component.
     */
    private var componentFragment: Fragment? = null

    /**
     * Hilt injects this during super.onCreate, so it is usable from the observers set up
     * afterwards.
     */
    @Inject
    lateinit var customerRepositoryClean: CustomerRepository

    private var mBinding: PaymentActivityBinding2? = null
    private val viewModel: PaymentActivityViewModel by viewModels()
    /**
     * Starts empty and is overwritten by each pre-payment check result before any fragment is
     * built from it.
     */
    private var paymentId: String = ""

    /** Replace current fragment with new one */
    private fun replaceFragment(fragment: Fragment) {
        // The transaction is committed without being added to the back stack, so each call swaps
        // the container's content outright.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.commit()
    }

    /** Set Paypal Config with Live environment and Client Key */
    private fun setPaypalCheckOutConfig(application: Application, clientKey: String) {
        // The client key comes from the PayPal method's additional data, and the environment is
        // fixed to LIVE whatever the launch extras say.
        val config = CheckoutConfig(
            application = application,
            clientId = clientKey,
            environment = Environment.LIVE,
        )
        // Called before the PayPal fragment is created so the SDK is configured when that fragment
        // starts.
        PayPalCheckout.setConfig(config)
    }

    /** Setup Toolbar for the activity */
    private fun setUpToolBar() {
        // Runs at the end of onCreate, after the binding exists; a null binding leaves the action
        // bar unset and the let block is skipped.
        setSupportActionBar(mBinding?.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setBackgroundDrawable(
                ColorDrawable(
                    getColor(R.color.fascia_main_colour)
                )
            )
            actionBar.setDisplayShowTitleEnabled(false)
            // Shows the up arrow, whose clicks onOptionsItemSelected sends to onBackPressed.
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
    }

    /** Show Paypal Payment Fragment */
    private fun showPayPalPaymentFragment(
        paymentMethodType: String,
        paymentMethodName: String,
        paymentId: String,
    ) {
        val intent: Intent? = this.intent
        intent?.let { receivedIntent ->
            val baseUrl = receivedIntent.getStringExtra("baseURL")
            // Without a baseURL extra no fragment is shown and the screen stays empty.
            baseUrl?.let {
                val bundle = Bundle()
                val clientKey = receivedIntent.getStringExtra("clientKey")
                // Falls back to -1 when the launcher did not send a method number.
                val paymentMethodNumber: Int = receivedIntent.getIntExtra("paymentMethodNumber", -1)
                // PayPal needs neither a component method nor a stored method, so both are null in
                // the model.
                bundle.putParcelable(
                    "PAYMENT_MODEL",
                    PaymentDataModel(
                        clientKey = clientKey,
                        baseURL = it,
                        paymentMethod = null,
                        paymentMethodType = paymentMethodType,
                        paymentMethodName = paymentMethodName,
                        paymentId = paymentId,
                        storedPaymentMethod = null,
                        paymentMethodNumber = paymentMethodNumber
                    )
                )
                // The listener is attached before the arguments are set and before the
                // transaction, so the fragment can report completion from its first lifecycle
                // call.
                val paypalPaymentFragment = PaypalPaymentFragment().newInstance()
                componentFragment = paypalPaymentFragment
                (componentFragment as PaypalPaymentFragment).setPaymentListener(this)
                paypalPaymentFragment.arguments = bundle
                replaceFragment(paypalPaymentFragment)
            }
        }
    }

    /** Show Payment Fragment for any payment types including card */
    private fun showPaymentFragment(
        paymentMethod: PaymentMethod?,
        paymentMethodType: String,
        paymentId: String?,
        paymentMethodName: String,
        storedPaymentMethod: StoredPaymentMethod?,
    ) {
        val intent: Intent? = this.intent
        intent?.let { receivedIntent ->
            val baseUrl = receivedIntent.getStringExtra("baseURL")
            baseUrl?.let {
                val bundle = Bundle()
                val clientKey = receivedIntent.getStringExtra("clientKey")
                val paymentMethodNumber: Int = receivedIntent.getIntExtra("paymentMethodNumber", -1)
                // Same model key as the PayPal path; a non-null storedPaymentMethod makes the
                // fragment pay with a saved card instead of new details.
                bundle.putParcelable(
                    "PAYMENT_MODEL",
                    PaymentDataModel(
                        clientKey = clientKey,
                        baseURL = baseUrl,
                        paymentMethod = paymentMethod,
                        paymentMethodType = paymentMethodType,
                        paymentMethodName = paymentMethodName,
                        paymentId = paymentId,
                        storedPaymentMethod = storedPaymentMethod,
                        paymentMethodNumber = paymentMethodNumber

                    )
                )
                val paymentFragment = PaymentFragment().newInstance()
                componentFragment = paymentFragment
                (componentFragment as PaymentFragment).setPaymentListener(this)
                paymentFragment.arguments = bundle
                replaceFragment(paymentFragment)
            }
        }
    }

    /** Show Stored Card Fragment for using stored cards */
    private fun showStoredCardFragment(
        paymentMethod: PaymentMethod?,
        paymentMethodType: String,
        paymentId: String?,
        paymentMethodName: String,
        storedPaymentMethods: List<StoredPaymentMethod>?,
    ) {
        val bundle = Bundle()
        bundle.putParcelable("paymentMethod", paymentMethod)
        bundle.putString("paymentType", paymentMethodType)
        bundle.putString("paymentName", paymentMethodName)
        bundle.putString("paymentId", paymentId)
        // The list is copied into an ArrayList because the Bundle API takes that type; a null list
        // stays null.
        bundle.putParcelableArrayList("storePayment", storedPaymentMethods?.let { ArrayList(it) })
        val storedCardListFragment = StoredCardListFragment().newInstance()
        // This fragment reports back through StoredComponentListener, which leads to
        // addNewCredentials or onSavedComponentSelected.
        storedCardListFragment.setSavedComponentListener(this)
        storedCardListFragment.arguments = bundle
        replaceFragment(storedCardListFragment)
    }

    /** Return the payment error to the calling activity */
    fun onPaymentException(paymentErrorMessage: String) {
        // Errors also finish with RESULT_OK; the caller tells them apart from success by the
        // "prePaymentCheck" extra instead of "orderConfirmationID".
        val returnIntent = Intent()
        returnIntent.putExtra("prePaymentCheck", paymentErrorMessage)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun addNewCredentials(
        paymentMethodType: String,
        paymentId: String?,
        paymentMethod: PaymentMethod,
        paymentName: String,
    ) {
        // No stored method is passed, so the payment fragment asks for fresh card details.
        showPaymentFragment(paymentMethod, paymentMethodType, paymentId, paymentName, null)
    }

    override fun needsCredentialChange(
        paymentMethodType: String,
        paymentId: String?,
        paymentName: String,
    ) {
        // The method and its stored list are both looked up by type in the view model, the same
        // lookup onCreate uses for the stored-component case.
        showStoredCardFragment(
            viewModel.getPaymentMethod(paymentMethodType),
            paymentMethodType,
            paymentId,
            paymentName,
            viewModel.getStoredPaymentMethodList(paymentMethodType)
        )
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // From the stored-card list, back pops and re-requests the available methods, which runs
        // the pre-payment check again and selects a new fragment.
        if (fragment is StoredCardListFragment) {
            supportFragmentManager.popBackStack()

            val intent = this.intent
            val paymentType = intent?.getStringExtra("paymentType")
            val baseUrl = intent?.getStringExtra("baseURL")
            val provider = intent?.getStringExtra("provider")

            // If any of the three extras is missing, the pop happens but no new request is made.
            if (paymentType != null && baseUrl != null && provider != null) {
                viewModel.getAvailableMethodsForCart(paymentType, baseUrl, provider)
            }
        } else {
            // Finishing without setResult gives the caller RESULT_CANCELED unless a result was set
            // earlier.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
        mBinding?.viewModel = viewModel

        // A literal message takes priority; otherwise the resource id is resolved, so either form
        // ends the activity with the error extra.
        viewModel.prePaymentCheckException.observe(this) {
            it.messageString?.let { message -> onPaymentException(message) }
                ?: onPaymentException(getString(it.messageResId))
        }

        val intent: Intent? = this.intent
        val paymentType = intent?.getStringExtra("paymentType")
        val baseUrl = intent?.getStringExtra("baseURL")
        val provider = intent?.getStringExtra("provider")
        val paymentName = intent?.getStringExtra("paymentName")
        // All four extras are required; if one is missing the activity finishes at once and none
        // of the flow observers are attached.
        if (paymentType == null || baseUrl == null || provider == null || paymentName == null) {
            finish()
        } else {
            viewModel.prepaymentCheck.observe(this) {
                paymentId = it.paymentId

                // An unmatched componentName shows nothing, leaving the previous fragment or an
                // empty container.
                when (it.componentName) {
                    "paypal" -> {
                        if (viewModel.getPaypalPaymentMethod() != null) {
                            val clientKey =
                                viewModel.getPaypalPaymentMethod()?.additionalData?.client_key
                            // A null or empty key, for example "", skips both the SDK config and
                            // the fragment, so no PayPal screen appears.
                            if (clientKey != null && clientKey.length > 0) {
                                setPaypalCheckOutConfig(application, clientKey)
                                showPayPalPaymentFragment(
                                    paymentType,
                                    paymentName,
                                    paymentId
                                )
                            }
                        }
                    }
                    "paymentComponent" -> {
                        // The saved card id from customer preferences picks a stored method to
                        // prefill; the view model decides what a missing id gives.
                        showPaymentFragment(
                            viewModel.getPaymentMethod(paymentType),
                            paymentType,
                            paymentId,
                            paymentName,
                            viewModel.getStoredPaymentMethod(customerRepositoryClean.getSavedCardIdFromCustomerPreference())
                        )
                    }
                    "storedPaymentComponent" -> {
                        showStoredCardFragment(
                            viewModel.getPaymentMethod(paymentType),
                            paymentType,
                            paymentId,
                            paymentName,
                            viewModel.getStoredPaymentMethodList(paymentType)
                        )
                    }
                }
            }

            viewModel.showComponentScreen.observe(this) {
                // Each component-screen value starts a pre-payment check whose result arrives
                // through the prepaymentCheck observer above.
                viewModel.doPrePaymentCheckOnCart(baseUrl, paymentType, it)
            }

            // Attached after both observers, this call starts the chain.
            viewModel.getAvailableMethodsForCart(paymentType, baseUrl, provider)
        }

        // The payload is ignored; any error here ends the activity with the fixed
        // unavailable-method message.
        viewModel.paymentMethodsError.observe(this) {
            onPaymentException(resources.getString(R.string.payment_method_unavailable))
        }

        // Follows the same message-or-resource rule as the pre-payment exception observer.
        viewModel.paymentMethodExceptionObserver.observe(this) {
            it.messageString?.let { message -> onPaymentException(message) }
                ?: onPaymentException(getString(it.messageResId))
        }

        setUpToolBar()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A local copy lets the smart cast in the is-check apply.
        val componentFragment = componentFragment
        if (componentFragment is Redirectable) {
            // The cast assumes a Redirectable component is a PaymentFragment; the redirect intent
            // is handed to its redirect component when one exists.
            val redirectComponent = (componentFragment as PaymentFragment).redirectComponent
            redirectComponent?.onRedirectDataReceived(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow follows the same path as the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /** Return the order result to the calling activity after payment completion */
    override fun onPaymentComplete(
        orderID: String,
        paymentMethodNumber: Int,
        orderStatus: String,
        paymentName: String,
    ) {
        // These four extras are the success payload read by the caller.
        val returnIntent = Intent()
        returnIntent.putExtra("orderConfirmationID", orderID)
        returnIntent.putExtra("orderStatus", orderStatus)
        returnIntent.putExtra("paymentMethodNumber", paymentMethodNumber)
        returnIntent.putExtra("paymentName", paymentName)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onSavedComponentSelected(
        paymentMethodType: String,
        paymentId: String?,
        storedPaymentMethod: StoredPaymentMethod,
        paymentName: String,
    ) {
        // The plain method is looked up again by type so the payment fragment gets both it and the
        // chosen stored method.
        val paymentMethod = viewModel.getPaymentMethod(paymentMethodType)
        showPaymentFragment(
            paymentMethod,
            paymentMethodType,
            paymentId,
            paymentName,
            storedPaymentMethod
        )
    }

    companion object
}
