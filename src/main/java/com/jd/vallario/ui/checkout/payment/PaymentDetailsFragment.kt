/*
 * Runs the checkout payment step. An integer payment method and related values come from the
 * fragment arguments; depending on it, the fragment loads a hosted payment page in a WebView,
 * shows stored cards, or calls a matching start method on PaymentDetailsViewModel. The view model
 * drives the screen through LiveData observers registered in onCreateView, which load URLs, show
 * snackbar messages, toggle the card list and navigate to order summary or confirmation. The
 * WebPortal client watches navigations to marker hosts (ok, timeout, fail, cancel) and to
 * store-specific Rely URLs, turning them into view-model completion calls or back-stack pops. A
 * global layout listener shrinks the root view while the soft keyboard is visible, and
 * onDestroyView removes it.
 */
package com.jd.vallario.ui.checkout.payment

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.jd.vallario.R
import com.jd.vallario.ui.checkout.CheckoutActivity
import com.jd.vallario.ui.checkout.details.OrderSummaryFragment
import com.jd.vallario.ui.list.StoredCardRecyclerAdapter
import com.jd.vallario.ui.orderconfirmation.OrderConfirmationFragment
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.entities.customer.PaymentCards
import com.vallario.domain.repositories.AddressRepository
import com.vallario.domain.repositories.AppConfigRepository
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentPaymentDetailsBinding
import javax.inject.Inject
import snackbar.SnippetSnackbarManager
import util.FragmentUtils

/**
 * Hilt injects the repositories and logger below before onCreate, and the view model is built
 * lazily through viewModels().
 */
@AndroidEntryPoint
class PaymentDetailsFragment : Hilt_PaymentDetailsFragment() {

    companion object

    private lateinit var binding: FragmentPaymentDetailsBinding

    @Inject
    lateinit var firebaseLogger: FirebaseLogger

    @Inject
    lateinit var appConfigRepositoryClean: AppConfigRepository

    @Inject
    lateinit var customerRepositoryClean: CustomerRepository

    @Inject
    lateinit var cartRepositoryClean: CartRepository

    @Inject
    lateinit var cleanAddressRepository: AddressRepository

    /**
     * Read from the arguments in onCreateView and left at 0 when absent. 0 matches no branch in
     * startPayment, and on an ok URL it falls through to completeCardPayment.
     */
    private var paymentMethod = 0
    /**
     * Recomputed by the keyboard listener on every layout pass, but only applied when the keyboard
     * switches from hidden to shown.
     */
    private var reducedRootViewHeight = 0
    /**
     * Remembers the last reported keyboard state, so onKeyboardVisibilityChanged runs only on a
     * transition, not on every layout pass.
     */
    private var isKeyboardShowing = false
    /**
     * Holds the exact listener instance so onDestroyView can unregister the same object.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var snackbarProvider: SnippetSnackbarManager? = null
    private var payPalUrl: String? = null
    private var afterPayToken: String? = null
    private var afterPayScriptURL: String? = null
    private var countryCode: String? = null
    private val viewModel: PaymentDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, so recreating only the view does not report stage 2
        // again.
        viewModel.trackCheckoutStage(2, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentDetailsBinding.inflate(inflater)
        binding.viewModel = viewModel
        // Created here and dereferenced with !! in showDialog, so showDialog must not run before
        // onCreateView.
        snackbarProvider = SnippetSnackbarManager(context)
        arguments?.let { args ->
            paymentMethod = args.getInt("paymentMethod")
            payPalUrl = args.getString("payPalUrl")
            // The order token, script URL and country code are read only for methods 15 and 16.
            // The last two use keys taken from string resources rather than literal keys.
            if (paymentMethod == 16 || paymentMethod == 15) {
                afterPayToken = args.getString("orderToken")
                afterPayScriptURL = arguments!!.getString(requireActivity().resources.getString(R.string.afterpay_script_url))
                countryCode = args.getString(requireActivity().resources.getString(R.string.countrycode))
            }
        }
        // Runs before any loadPaymentPortal call, so the WebView already has WebPortal, JavaScript
        // and DOM storage when the first URL loads.
        loadInterface()
        if (paymentMethod == 13 && payPalUrl != null) loadPaymentPortal(payPalUrl!!)
        if (paymentMethod == 15 || paymentMethod == 16) {
            if (afterPayToken != null) {
                // Appends the three values as query parameters to the wrapper page. For example,
                // token T, script S and country C give
                // wrapper?orderToken=T&afterpayUrl=S&country=C.
                val url =
                    resources.getString(R.string.afterPayWrapper) + "?orderToken=" + afterPayToken + "&afterpayUrl=" + afterPayScriptURL + "&country=" + countryCode

                loadPaymentPortal(url)
            }

        }
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
        // again for each new view.
        viewModel.storeCardsError.observe(viewLifecycleOwner) { hasError ->
            if (hasError) {
                showDialog(retrieveCardError)
            }
        }
        viewModel.showPaymentCards.observe(viewLifecycleOwner) { cards ->
            showCards(cards)
        }
        viewModel.showDialog.observe(viewLifecycleOwner) { message ->
            showDialog(getString(message))
        }
        viewModel.loadPaymentPageUrl.observe(viewLifecycleOwner) { url ->
            loadPaymentPortal(url)
        }
        viewModel.checkStoreCardContainer.observe(viewLifecycleOwner) { shouldHide ->
            if (shouldHide) {
                checkStoreCardContainer()
            }
        }
        viewModel.launchOrderConfirmation.observe(viewLifecycleOwner) { orderId ->
            launchOrderConfirmation(orderId)
        }
        viewModel.backToPaymentDetails.observe(viewLifecycleOwner) {
            backToPaymentDetails()
        }
        viewModel.launchOrderDetailsForPaypalExpress.observe(viewLifecycleOwner) {
            // The Triple's parts are cast to String, so a non-String part throws
            // ClassCastException here.
            launchOrderDetails(it.first as String, it.second as String, it.third as String)
        }

        // Starts the method-specific flow on every view creation, so a recreated view repeats the
        // start call.
        startPayment(paymentMethod)
        setKeyboardVisibilityListener()
        return binding.root
    }

    private fun launchOrderDetails(paymentId: String, authToken: String, payerID: String) {
        // Skips navigation when detached or after the activity's state is saved. The commit still
        // allows state loss for the narrow case in between.
        if (isAdded && !activity!!.supportFragmentManager.isStateSaved) {
            val destinationFragment: Fragment = OrderSummaryFragment()
            // The summary always receives paymentMethod 13, whatever the current method is.
            destinationFragment.arguments = bundleOf(
                "paymentMethod" to 13,
                "paymentID" to paymentId,
                "authToken" to authToken,
                "payerID" to payerID
            )
            // A null name with INCLUSIVE clears every entry first; the pop is queued ahead of the
            // add, so the summary becomes the only back-stack entry.
            requireActivity().supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.checkout_content_frame, destinationFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Returns the hosting activity, which is what SnippetSnackbarManager and LinearLayoutManager
     * receive as their context.
     */
    override fun getContext(): Context? {
        return activity
    }

    /**
     * The argument key comes from a string resource. A missing value yields an empty string, but
     * missing arguments make requireArguments throw.
     */
    val clientToken: String
        get() = requireArguments().getString(requireContext().resources.getString(R.string.clientToken))
            ?: ""

    /**
     * Pops one entry, and only when FragmentUtils reports the back stack is not empty.
     */
    private fun backToPaymentDetails() {
        if (isAdded) {
            if (FragmentUtils.hasBackStackEntries(requireActivity().supportFragmentManager)) {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

    }

    /**
     * Only hides the stored-card container; the observer calls it when the view model asks for
     * hiding.
     */
    private fun checkStoreCardContainer() {
        if (isAdded) {
            binding.coordinator.visibility = View.GONE
        }
    }

    private fun launchOrderConfirmation(orderId: String) {
        if (isAdded && !parentFragmentManager.isStateSaved) {
            val destinationFragment: Fragment =
                OrderConfirmationFragment.getInstance(orderId, paymentMethod)
            // Pops back to and including the entry recorded under this class's simple name,
            // removing this screen and anything above it before confirmation is added.
            requireActivity().supportFragmentManager.popBackStack(PaymentDetailsFragment::class.simpleName, POP_BACK_STACK_INCLUSIVE)
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.checkout_content_frame, destinationFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Empty when detached, and showDialog ignores empty messages, so no snackbar appears in that
     * case.
     */
    private val retrieveCardError: String
        get() = if (isAdded) resources.getString(R.string.payment_could_not_retrieve_cards) else ""

    /**
     * Button label passed to the Klarna launch: method 12 gets place_order_and_pay, and any other
     * method gets pay_later.
     */
    private val webViewButton: String
        get() = if (isAdded) if (paymentMethod == 12) requireActivity().resources.getString(
            R.string.place_order_and_pay
        ) else requireActivity().resources.getString(R.string.pay_later) else ""

    /**
     * Shows the card list and hides the WebView. The fab reverses this: it reveals the WebView,
     * hides the list and turns the spinner on.
     */
    private fun showCards(cards: PaymentCards) {
        if (isAdded) {
            binding.coordinator.visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(context)
            binding.recyclerView.layoutManager = layoutManager
            val adapter: StoredCardRecyclerAdapter =
                StoredCardRecyclerAdapter(null, cards.cards, false)
            binding.recyclerView.adapter = adapter
            binding.fab.setOnClickListener {
                binding.webView.visibility = View.VISIBLE
                binding.coordinator.visibility = View.GONE
                displayProgressSpinner(true)
            }
            binding.webView.visibility = View.GONE
        }
    }

    /**
     * Translates navigations inside the payment page into view-model calls or back navigation;
     * every callback does nothing once the fragment is detached.
     */
    private inner class WebPortal : WebViewClient() {

        /**
         * The spinner stays on after an ok page finishes, because completion work follows; any
         * other finished page hides it.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (isAdded) {
                if (url.contains("http://ok/") || url.contains("https://ok/")) {
                    displayProgressSpinner(true)
                } else {
                    displayProgressSpinner(false)
                }
            }
        }

        /**
         * This overload also fires for failed subresources, so one failed asset hides the loading
         * view too.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (isAdded) {
                binding.loadingView.visibility = View.GONE
            }
        }

        /**
         * Returning true stops the WebView from loading on its own. The else branch reloads
         * ordinary URLs itself. While detached it returns false and the WebView proceeds normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (isAdded) {
                val url = request.url.toString()
                val storeName = viewModel.getStoreName()
                // The Rely markers are formatted with the current store name, so the same markers
                // differ between stores.
                val relySuccess = getString(R.string.rely_success_url, storeName)
                val relyPending = getString(R.string.rely_pending_url, storeName)
                val relyDecline = getString(R.string.rely_decline_url, storeName)
                val relyCancel = getString(R.string.rely_cancel_url, storeName)

                when {
                    // Matched with contains, so the marker anywhere in the URL counts. Because it
                    // is checked first, a URL carrying both an ok marker and a Rely marker takes
                    // this branch.
                    url.contains("http://ok/") || url.contains("https://ok/") -> {
                        val uri = Uri.parse(url)
                        // A cancelled authorisation goes back one screen whatever the payment
                        // method.
                        if (uri.getQueryParameter("authRequest") == "CANCELLED") {
                            requireActivity().supportFragmentManager.popBackStack()
                        } else if (paymentMethod == 8 || paymentMethod == 12) {
                            // Completion runs only when the token parameter is present; otherwise
                            // nothing happens and the page stays.
                            val authToken: String? = uri.getQueryParameter("authorization_token")
                            if (authToken != null) {
                                viewModel.completeKlarnaPayment(authToken)
                            }
                        } else if (paymentMethod == 13) {
                            val token: String? = uri.getQueryParameter("token")
                            val payerID: String? = uri.getQueryParameter("PayerID")
                            if (token != null && payerID != null) {
                                viewModel.updatePaypalExpress(token, payerID)
                            }
                        } else if (paymentMethod == 15) {
                            viewModel.completeAfterPayPayment()
                        } else if (paymentMethod == 26) {
                            viewModel.completeHoolahPayment()
                        } else if (paymentMethod == 28) {
                            viewModel.completeLaybuyPayment()
                        } else {
                            // Any other method passes the whole URL for the view model to
                            // interpret and keeps the spinner on while it completes.
                            viewModel.completeCardPayment(url)
                            displayProgressSpinner(true)
                        }
                    }
                    url.contains("http://timeout/") -> {
                        val uri = Uri.parse(url)
                        if (uri.getQueryParameter("authRequest") == "CANCELLED") {
                            requireActivity().supportFragmentManager.popBackStack()
                        } else if (paymentMethod == 8 || paymentMethod == 12) {
                            val authToken: String? = uri.getQueryParameter("authorization_token")
                            if (authToken != null) {
                                viewModel.completeKlarnaPayment(authToken)
                            }
                        } else if (paymentMethod == 13) {
                            val token: String? = uri.getQueryParameter("token")
                            val payerID: String? = uri.getQueryParameter("PayerID")
                            if (token != null && payerID != null) {
                                viewModel.updatePaypalExpress(token, payerID)
                            }
                        } else if (paymentMethod == 15) {
                            viewModel.completeAfterPayPayment()
                        } else if (paymentMethod == 26) {
                            viewModel.completeHoolahPayment()
                        } else if (paymentMethod == 28) {
                            viewModel.completeLaybuyPayment()
                        } else {
                            viewModel.completeCardPayment(url)
                            displayProgressSpinner(true)
                        }
                    }
                    // Only method 27 acts on these URLs. For other methods the URL is consumed
                    // without loading anything.
                    url.contains(relySuccess) || url.contains(relyPending) -> {
                        if (paymentMethod == 27) {
                            val uri = Uri.parse(url)
                            val status: String? = uri.getQueryParameter("status")
                            // Any status other than success, including a missing one, goes back
                            // one screen.
                            if (status == "success") {
                                viewModel.completeRelyPayment()
                            } else {
                                requireActivity().supportFragmentManager.popBackStack()
                            }
                        }
                    }
                    // Decline, cancel and fail markers all go back one screen with no view-model
                    // call.
                    url.contains(relyDecline) || url.contains(relyCancel) || url.contains("http://fail/") || url.contains(
                        "https://fail/"
                    ) -> {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                    url.contains("http://cancel") -> {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                    else -> {
                        // Hides the spinner and loads the URL in the same WebView, since returning
                        // true below blocks the default load.
                        displayProgressSpinner(false)
                        view.loadUrl(url)
                    }
                }

                return true
            }
            return false
        }
    }

    /**
     * Sets the toolbar title and turns the spinner on; WebPortal's callbacks turn it off later.
     */
    private fun loadInterface() {
        val activity = activity as CheckoutActivity?
        activity?.updateCheckoutToolbarTitle(resources.getString(R.string.secure_checkout_title_text))
        binding.loadingView.visibility = View.VISIBLE
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Sets acceptance on the process-wide CookieManager singleton, so it applies to every
        // WebView in the app.
        CookieManager.getInstance().setAcceptCookie(true)
        binding.webView.webViewClient = WebPortal()
        // Disables the cache so each load of a payment page goes to the network.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    /**
     * Makes the WebView visible and loads the URL, doing nothing while detached.
     */
    private fun loadPaymentPortal(paymentPortalUrl: String) {
        if (isAdded) {
            binding.webView.visibility = View.VISIBLE
            binding.webView.loadUrl(paymentPortalUrl)
        }
    }

    /**
     * Touches the binding directly with no isAdded check, so callers must do that check first.
     */
    fun displayProgressSpinner(display: Boolean) {
        if (display) {
            binding.loadingView.visibility = View.VISIBLE
        } else {
            binding.loadingView.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // Unregisters the keyboard listener and clears the reference so a later onDestroyView does
        // not try again.
        keyboardLayoutListener?.let { listener ->
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        keyboardLayoutListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Records a screen view on every resume, including returns from other apps.
        viewModel.screenViewed(
            "Payment details",
            PaymentDetailsFragment::class.java.simpleName
        )
    }

    /**
     * Methods 13, 15 and 16 have no case here; their pages are loaded directly from the arguments
     * in onCreateView. Unlisted values start nothing.
     */
    private fun startPayment(paymentMethod: Int) {
        when (paymentMethod) {
            12, 8 -> {
                viewModel.launchKlarnaPayment(
                    clientToken,
                    paymentMethodCategory,
                    webViewButton
                )
            }
            11 -> viewModel.payWithGiftCard()
            1, 2, 5, 6, 7, 9, 10, 17, 18, 19, 20, 21, 22, 23, 24, 25 -> viewModel.launchHostedPayment(paymentMethod)
            26 -> viewModel.launchHoolahPayment()
            27 -> viewModel.launchRelyPayment()
            28 -> viewModel.launchLaybuyPayment()
        }
    }

    /**
     * Same lookup pattern as clientToken: a resource-named key, with an empty string when the
     * value is missing.
     */
    private val paymentMethodCategory: String
        get() = requireArguments().getString(requireContext().resources.getString(R.string.paymentMethodCategory))
            ?: ""

    private fun onKeyboardVisibilityChanged(visible: Boolean) {
        if (visible) {
            // The cast assumes the root sits in a FrameLayout; any other parent's params throw
            // ClassCastException.
            val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
            layoutParams.height = reducedRootViewHeight
            binding.root.layoutParams = layoutParams
        } else {
            // On hide, the root gets fresh MATCH_PARENT params instead of restoring the previous
            // ones.
            val layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            binding.root.layoutParams = layoutParams
        }
    }

    private fun setKeyboardVisibilityListener() {
        val contentView = binding.root
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            contentView.getWindowVisibleDisplayFrame(r)
            val screenHeight = contentView.rootView.height
            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight = screenHeight - r.bottom
            // Example: screen 2000 and r.bottom 1200 give keypadHeight 800 and
            // reducedRootViewHeight (2000 - 800) * 0.8 = 960. Since 800 exceeds 2000 * 0.15 = 300,
            // the keyboard counts as shown.
            reducedRootViewHeight = ((screenHeight - keypadHeight) * 0.80).toInt()
            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true
                    onKeyboardVisibilityChanged(true)
                }
            } else {
                if (isKeyboardShowing) {
                    isKeyboardShowing = false
                    onKeyboardVisibilityChanged(false)
                }
            }
        }
        keyboardLayoutListener = listener
        // Registered on the root's observer; onDestroyView removes it again.
        contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * Shows an indefinite snackbar with a dismiss action. Empty messages and calls while detached
     * are ignored.
     */
    fun showDialog(message: String) {
        if (isAdded && message.isNotEmpty()) {
            snackbarProvider!!.showSnackbarWithAction(
                message,
                binding.root,
                true,
                resources.getString(R.string.checkout_snackbar_dismiss_button_text),
                BaseTransientBottomBar.LENGTH_INDEFINITE
            )
        }
    }
}
