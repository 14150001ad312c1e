/*
 * Drives a screen that links or unlinks the user's account with a connected brand service. It
 * renders a data-bound layout and reacts to LiveData events from BrandConnectedViewModel. The view
 * model decides the connection state, and the fragment turns each state into navigation: a login
 * activity when signed out, a web authorization activity when signed in but unlinked, and either
 * finishing with a result or opening a search once linked. Results from both launched activities
 * go back into the view model, which answers with snackbar messages and further state. The host
 * must call setEventCallBacks before any callback event fires.
 */
package com.jd.vallario.ui.customerconnected

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BrandConnectedBinding
import app.databinding.UnlinkDialogBinding
import app.navigation.NavigationController
import com.jd.vallario.R
import com.jd.vallario.ui.account.MyAccountActivity
import com.jd.vallario.ui.checkout.basket.BasketAdapterV2
import com.jd.vallario.ui.checkout.basket.FullfillmentVisibilityMode
import com.jd.vallario.ui.customviews.marketingconsent.MarketingPreferenceSelector
import com.jd.vallario.ui.list.RecyclerItemDecoration
import com.jd.vallario.ui.modal.views.ModalActivity
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.util.IProductImageUtils
import dialog.AlertDialogBuilder
import javax.inject.Inject
import snackbar.SnippetSnackbarManager

class BrandConnectedFragment : Hilt_BrandConnectedFragment() {

    /**
     * These four callbacks are only assigned by setEventCallBacks; invoking one before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onPrivacyPolicyClicked: () -> Unit
    private lateinit var onUpdateCart: () -> Unit
    private lateinit var onBenefitsClicked: () -> Unit
    private lateinit var onMarketingPrivacyPolicyClicked: () -> Unit

    @Inject
    lateinit var navigationController: NavigationController

    @Inject
    lateinit var prodImageUtils: IProductImageUtils

    /**
     * Emitted through uiConnectedState; LoggedInNotConnected carries the two URLs that are joined
     * into the web login address.
     */
    sealed class ConnectedState {
        object Connected : ConnectedState()
        object NotLoggedIn : ConnectedState()
        class LoggedInNotConnected(val authorizationUrl: String, val redirectUrl: String) : ConnectedState()
    }

    @Inject lateinit var fasciaConfigRepository: FasciaConfigRepository

    /**
     * Assigned in onCreateView; any member that reads it earlier throws.
     */
    private lateinit var binding: BrandConnectedBinding

    private val viewModel: BrandConnectedViewModel by viewModels()

    /**
     * This reads the current view's binding, so it must not be read before binding is inflated in
     * onCreateView.
     */
    private val marketingPreferenceSelector: MarketingPreferenceSelector
        get() = binding.marketingConsentView

    /**
     * Wrapping the call in a listener defers reading the lateinit callback until a click, so
     * constructing the fragment does not need setEventCallBacks to have run.
     */
    private val marketingPrivacyClicked = View.OnClickListener {
        onMarketingPrivacyPolicyClicked()
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started; any result other than RESULT_OK, such as a cancel, is dropped and the
     * view model hears nothing.
     */
    private val webLoginLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onAuthorizationComplete(result.data)
            }
        }

    /**
     * Handles the return from the login activity; only RESULT_OK is acted on.
     */
    private val activityResult =
        registerForActivityResult(StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // With dismissOnConnection set, this makes the same call as the secondary
                    // button; otherwise it asks the view model to show the connected-user panel
                    // again.
                    if (arguments?.getBoolean("dismissOnConnection") == true) {
                        viewModel.handleButtonClicked()
                    } else {
                        viewModel.showConnectedUserPanel()
                    }
                }
            }
        }

    /**
     * Null until onCreateView, so showSnackBarProvider does nothing before the view exists.
     */
    private var snackbarProvider: SnippetSnackbarManager? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_brand_connected,
                container,
                false
        )

        binding.marketingConsentView.onPrivacyButtonClickListener(marketingPrivacyClicked)
        binding.marketingConsentView.showMarketingPrefTitleView(false)

        binding.setViewModel(viewModel)
        snackbarProvider = SnippetSnackbarManager(requireContext())

        // Both texts are underlined across their full length by loadSpannableText.
        val connectedMsg = resources.getString(R.string.connected_unlink_account)
        loadSpannableText(connectedMsg, binding.captionText)

        val privacyMsg = resources.getString(R.string.connected_member_privacy_policy)
        loadSpannableText(privacyMsg, binding.headingText)

        viewModel.onClickUnlink.observe(viewLifecycleOwner) {
            unLinkUserAccount()
        }

        viewModel.updateCart.observe(viewLifecycleOwner) {
            onUpdateCart()
        }

        // True reports a completed link and false a completed unlink; on a link with
        // dismissOnConnection set, the host activity is also finished with a result.
        viewModel.showMessage.observe(viewLifecycleOwner) { message ->
            if (message) {
                viewModel.trackLinkNikeConnected()
                viewModel.nikeConnectedStatus()
                viewModel.setNikeConnectedUserProperty(true)
                showSnackBarProvider(getString(R.string.nike_connect_success))
                if (arguments?.getBoolean("dismissOnConnection") == true) {
                    redirectToCallerActivity()
                }
            } else {
                viewModel.trackUnlinkNikeConnected()
                viewModel.setNikeConnectedUserProperty(false)
                showSnackBarProvider(getString(R.string.nike_disconnect_success))
            }
        }

        // Maps each connection state to a navigation step; Connected either returns to the caller
        // or opens the product search.
        viewModel.uiConnectedState.observe(
                viewLifecycleOwner
        ) {
            when (it) {
                ConnectedState.Connected -> {
                    if (arguments?.getBoolean("dismissOnConnection") == true) {
                        redirectToCallerActivity()
                    } else {
                        loadConnectedProducts()
                    }
                }

                ConnectedState.NotLoggedIn -> {
                    // The login result comes back through activityResult.
                    val intent = Intent(requireContext(), MyAccountActivity::class.java)
                    intent.putExtra(
                            "KEY_FEATURE_LIST",
                            arrayListOf(1, 2, 3)
                    )
                    intent.action = "ACTION_REQUEST_CUSTOMER_LOGIN"
                    activityResult.launch(intent)
                }

                is ConnectedState.LoggedInNotConnected -> {
                    viewModel.trackNikeConnectedButtonClicked()
                    // The redirect is appended with a literal "&redirect_uri=", so
                    // authorizationUrl must already carry a query string, and redirectUrl is not
                    // encoded; for example "A?x=1" and "R" give "A?x=1&redirect_uri=R".
                    val intent = Intent(requireContext(), NikeConnectedWebViewActivity::class.java)
                    val authorizationIntent =
                        intent.putExtra(
                                "AUTHORIZATION_URL",
                                "${it.authorizationUrl}&redirect_uri=${it.redirectUrl}"
                        )
                    // The outcome returns through webLoginLauncher into onAuthorizationComplete.
                    webLoginLauncher.launch(authorizationIntent)
                }
            }
        }

        viewModel.snackBarMessage.observe(viewLifecycleOwner) { message ->
            showSnackBarProvider(message)
        }

        binding.secondaryButton.setOnClickListener {
            viewModel.handleButtonClicked()
        }

        binding.primaryButton.setOnClickListener {
            onBenefitsClicked()
        }

        // These initial loads run only after every observer above is attached.
        viewModel.getNikeConnectedConfigurationIntelligentBanner()
        viewModel.showMarketingConsentView()
        viewModel.showConnectedUserPanel()

        // The "params" argument is passed to tracking as is; without arguments no view is tracked.
        arguments?.let { bundle ->
            viewModel.trackViewNikeConnected(bundle.getString("params"))
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; it
        // finishes the host activity rather than popping a back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Back presses are ignored while the progress bar is shown
                        if (binding.loadingView.visibility != View.VISIBLE) {
                            requireActivity().finish()
                        }
                    }
                }
        )

        viewModel.onClickPrivacyPolicy.observe(viewLifecycleOwner) {
            onPrivacyPolicyClicked()
        }

        // Preferences flow from the view model into the selector here; the opposite direction is
        // read from the selector at authorization time.
        viewModel.isEmailPrefChecked.observe(viewLifecycleOwner) { isEmailPrefChecked ->
            marketingPreferenceSelector.setEmailPreference(isEmailPrefChecked)
        }

        viewModel.isSmsPrefChecked.observe(viewLifecycleOwner) { isSmsPrefChecked ->
            marketingPreferenceSelector.setSmsPreferences(isSmsPrefChecked)
        }

        return binding.root
    }

    /**
     * Nothing happens if the fragment has no activity or the activity has no intent; otherwise the
     * fragment arguments are returned to the caller under the "bundle" extra.
     */
    private fun redirectToCallerActivity() {
        activity?.let { activity ->
            activity.intent?.let { intent ->
                intent.putExtra("bundle", arguments)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    private fun showSnackBarProvider(message: String) {
        // view is null once the fragment's view is destroyed; the snackbar manager receives that
        // value unchanged.
        snackbarProvider?.showSnackbarWithCloseAction(message, view, false, 0)
    }

    /**
     * The host is finished first, then NavigationController is asked to open the search
     * destination with a fixed JSON parameter string; the remaining arguments are empty or null.
     */
    private fun loadConnectedProducts() {
        activity?.finish()
        navigationController.navigate(
                "SEARCH",
                "",
                "{\"nikeconnectexclusive\":\"1\"}",
                false,
                null,
                null,
                null,
                ""
        )
    }

    private fun loadSpannableText(text: String, textView: TextView) {
        val spanableStr = SpannableString(text)
        // The span covers index 0 up to the full length, with no flags.
        spanableStr.setSpan(UnderlineSpan(), 0, spanableStr.length, 0)
        textView.text = spanableStr
    }

    /**
     * Public entry point for the host; each call replaces all four callbacks.
     */
    fun setEventCallBacks(
            onUpdateCart: () -> Unit,
            onPrivacyPolicyClicked: () -> Unit,
            onBenefitsClicked: () -> Unit,
            onMemberPrivacyPolicyClicked: () -> Unit
    ) {
        this.onUpdateCart = onUpdateCart
        this.onPrivacyPolicyClicked = onPrivacyPolicyClicked
        this.onBenefitsClicked = onBenefitsClicked
        this.onMarketingPrivacyPolicyClicked = onMemberPrivacyPolicyClicked
    }

    /**
     * A missing result intent or a missing "AuthCode" extra ends the flow silently; the consent
     * choices are read from the selector at this moment, so the binding must exist.
     */
    private fun onAuthorizationComplete(data: Intent?) {
        data?.getStringExtra("AuthCode")?.let { authResult ->
            viewModel.handleAuthorization(
                    authResult,
                    marketingPreferenceSelector.isEmailChecked(),
                    marketingPreferenceSelector.isSmsChecked()
            )
        }
    }

    private fun unLinkUserAccount() {
        // A new dialog and binding are built for each unlink event; the dialog is not cancelable,
        // so only its two buttons close it.
        val unLinkDialogLayout = UnlinkDialogBinding.inflate(LayoutInflater.from(requireActivity()))

        val dialog =
            AlertDialogBuilder(requireContext())
                .setCancelable(false)
                .setFullWidth(true)
                .setView(unLinkDialogLayout.root)
                .build()

        // A transparent window background lets the inflated layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // With basket products present, the dialog explains and lists them; with none, it shows
        // only the description text and hides the list.
        val basketProducts = viewModel.getNikeConnectedCartProducts()
        if (basketProducts.isNotEmpty()) {
            unLinkDialogLayout.titleText.text = resources.getText(R.string.unlink_sub_title)
            unLinkDialogLayout.messageText.visibility = View.VISIBLE
            unLinkDialogLayout.linkedList.visibility = View.VISIBLE
            unLinkDialogLayout.linkedList.layoutManager =
                    LinearLayoutManager(activity)
            unLinkDialogLayout.linkedList.addItemDecoration(
                    RecyclerItemDecoration(
                            context
                    )
            )
            unLinkDialogLayout.linkedList.isNestedScrollingEnabled = true
            // Each product is wrapped in a BasketItem, with capacity presized to the product
            // count.
            val basketItems = ArrayList<BasketAdapterV2.Companion.BasketItem>(basketProducts.size)
            basketProducts.forEach { basketProduct ->
                basketItems.add(
                        BasketAdapterV2.Companion.BasketItem(
                                content = basketProduct
                        )
                )
            }
            // Configured as a read-only list: no promo group (row -1), no quantity increments and
            // popup fulfilment mode.
            unLinkDialogLayout.linkedList.adapter =
                    BasketAdapterV2(
                            cartProducts = basketItems,
                            isPromoGroup = false,
                            isOrderConfirmation = false,
                            displayQuantityIncrements = false,
                            promoGroupRowNumber = -1,
                            modalPageExecutor = { code ->
                                if (isAdded) {
                                    startActivity(
                                            ModalActivity.getIntent(
                                                    requireContext(),
                                                    code
                                            )
                                    )
                                }
                            },
                            visibilityMode = FullfillmentVisibilityMode.POPUP,
                            isVirtualProduct = { sku ->
                                viewModel.isVirtualProduct(sku)
                            },
                            productImageUtils = prodImageUtils,
                            fasciaConfigRepository = fasciaConfigRepository
                    )
        } else {
            unLinkDialogLayout.titleText.text =
                    resources.getText(R.string.unlink_sub_description)
            unLinkDialogLayout.messageText.visibility = View.GONE
            unLinkDialogLayout.linkedList.visibility = View.GONE
        }

        // Closes the dialog without changing the link.
        unLinkDialogLayout.cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        // Tracking and the user property are updated before the view model is asked to unlink, and
        // the dialog closes without waiting for the outcome.
        unLinkDialogLayout.unlinkButton.setOnClickListener {
            viewModel.trackUnlinkNikeConnected()
            viewModel.setNikeConnectedUserProperty(false)
            viewModel.handleUnLinkButtonClicked()
            dialog.dismiss()
        }

        dialog.show()
    }
}
