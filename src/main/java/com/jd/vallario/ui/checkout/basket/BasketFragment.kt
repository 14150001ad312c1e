/*
 * Runs the checkout basket screen. It observes BasketViewModel LiveData to draw cart products,
 * promotion groups, gift cards, the price summary and the express-payment buttons, and it sends
 * user taps back to the view model. The observers are registered in onViewCreated; they either
 * update binding views or push fragments into checkout_content_frame. ClearPay Express starts in a
 * dialog that collects a postcode or store, then a token event launches the Afterpay checkout, and
 * the CheckoutHandler relays shipping changes back through view-model events. A shared atomic
 * counter with a ten-second timeout job decides whether the progress indicator shows.
 */
package com.jd.vallario.ui.checkout.basket

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AccountScreen
import com.afterpay.android.Afterpay
import com.afterpay.android.AfterpayCheckoutV2Options
import com.afterpay.android.AfterpayEnvironment
import com.afterpay.android.model.Money
import com.afterpay.android.model.ShippingOption
import com.afterpay.android.model.ShippingOptionUpdate
import com.afterpay.android.model.ShippingOptionUpdateSuccessResult
import com.afterpay.android.model.ShippingOptionsSuccessResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.jd.vallario.BuildConfig
import com.jd.vallario.R
import com.jd.vallario.ui.account.login.LoginFragment
import com.jd.vallario.ui.checkout.CheckoutActivity
import com.jd.vallario.ui.checkout.basket.BasketAdapterV2.Companion.BasketItem
import com.jd.vallario.ui.checkout.basket.BasketAdapterV2.Companion.ViewType
import com.jd.vallario.ui.checkout.basket.clearpayexp.ExpressPaymentCheckoutDialog
import com.jd.vallario.ui.checkout.details.OrderSummaryFragment
import com.jd.vallario.ui.checkout.payment.PaymentDetailsFragment
import com.jd.vallario.ui.giftcards.fragments.GiftCardPinDialog
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivity
import com.jd.vallario.ui.list.RecyclerItemDecoration
import com.jd.vallario.ui.modal.views.ModalActivity
import com.jd.vallario.ui.rendavo.RecommendedProductsFragment
import com.jd.vallario.ui.orderconfirmation.OrderConfirmationFragment
import com.vallario.domain.entities.cart.Amount
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.cart.GiftCardsApplied
import com.vallario.domain.entities.cart.PaymentMethod
import com.vallario.domain.entities.cart.clickandcollect.PickUpStore
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.entities.giftcard.GiftCardParent
import com.vallario.domain.entities.payment.hosted.PaymentResult
import com.vallario.domain.entities.price.Price
import com.vallario.domain.entities.melneto.SocialProofItem
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.giftcard.FailedToRedeemGiftCard
import errors.AppUtils
import errors.ErrorMapper
import errors.KeyboardVisibilityLiveData
import errors.KeyboardVisibilityLiveData.KeyboardState
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentBasketBinding
import logging.ErrorLogger
import app.googlepay.GooglePayHelper
import app.banner.ui.ImageLoader
import app.navigation.NavigationController
import org.json.JSONArray
import org.json.JSONException
import price.PriceFormatter
import helpers.CategoryPathHelper
import snackbar.SnippetSnackbarManager
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_BasketFragment and injects navigationController during attach, so the field
 * can be used from onCreate onward.
 */
@AndroidEntryPoint(Fragment::class)
class BasketFragment : Hilt_BasketFragment() {

    /**
     * The view model is scoped to this fragment and created on first access; onCreate already
     * reads productImageUtils and fasciaConfigRepository from it to build the adapters.
     */
    private val viewModel: BasketViewModel by viewModels()

    @Inject
    lateinit var navigationController: NavigationController

    /**
     * Both adapters are built in onCreate, before any view exists, and attached to their lists in
     * onViewCreated. This one holds the cart products; promoGroupAdapter holds the flattened
     * promotion groups and differs in the second constructor flag.
     */
    private lateinit var basketAdapter: BasketAdapterV2
    private lateinit var promoGroupAdapter: BasketAdapterV2

    /**
     * Assigned in onCreateView, so any method here that touches binding earlier would throw; the
     * timeout job checks isInitialized for that reason.
     */
    private lateinit var binding: FragmentBasketBinding
    /**
     * A new instance is made in every onCreateView from the activity's checkout_root view. It is
     * observed in onResume, its observers are removed in onPause, and it is cleared in onDestroy.
     */
    private var keyboardTriggerBehavior: KeyboardVisibilityLiveData? = null

    /**
     * Counts outstanding loading signals from isLoading: each true adds one and each false removes
     * one, and the indicator stays visible while the count is above zero. For example true, true,
     * false leaves 1 and the indicator visible; one more false brings it to 0 and hides it.
     */
    private val loadingCounter = AtomicInteger(0)

    // Hides the progress indicator if loading has not finished after ten seconds.
    private var progressIndicatorCancellationJob: Job = launchProgressTimeout()

    /**
     * Forcing the counter to 0 means any late false signals drive it to -1, which
     * setProgressIndicator treats as idle and resets to 0. The isInitialized check is needed
     * because the job can fire before onCreateView has set binding.
     */
    private fun launchProgressTimeout(): Job = lifecycleScope.launch {
        delay(10_000)
        loadingCounter.set(0)
        if (this@BasketFragment::binding.isInitialized) {
            binding.progressView.visibility = View.GONE
        }
    }

    /**
     * Both adapters get this callback; the Boolean tells the view model whether to raise or lower
     * the item's quantity.
     */
    private val quantityExecutor: (Content, Boolean) -> Unit = { item: Content, increase: Boolean ->
        viewModel.updateProductQuantity(item, increase)
    }

    /**
     * The slug may be null and is passed to ModalActivity as it is.
     */
    private val modalPageExecutor: (String?) -> Unit = { slug: String? ->
        startActivity(ModalActivity.getIntent(requireContext(), slug))
    }

    /**
     * The product id becomes a navigation path through CategoryPathHelper; no extra arguments are
     * passed.
     */
    private val productDetailsExecutor: (String) -> Unit = { productId: String ->
        navigationController.navigate(CategoryPathHelper.getPath(productId), null)
    }

    private val isVirtualProduct: (String) -> Boolean = { productId: String ->
        viewModel.isVirtualProduct(productId)
    }

    /**
     * Null until a ClearPay Express token arrives in startClearPayExpressCheckoutWithToken. Every
     * later use goes through ?., so shipping updates that arrive with no handler are dropped.
     */
    private var checkoutHandler: CheckoutHandler? = null

    /**
     * The dialog is built once per fragment with three callbacks, and each ignores calls whose
     * payment method id is not ClearPay Express. A postcode asks for delivery methods, a postcode
     * asks for nearby stores, and the completion callback either books store delivery or starts
     * the express payment. The answers come back through the deliveryMethods and
     * shouldShowStoresList observers.
     */
    private val expressPaymentCheckoutDialog = ExpressPaymentCheckoutDialog(
        PaymentMethod.PaymentMethodClearPayExpress.id,
        { postcode: String, paymentMethod: Int ->
            if (paymentMethod == PaymentMethod.PaymentMethodClearPayExpress.id) {
                viewModel.getCartDeliveryMethodsByPostcode(postcode)
            }
        },
        { postcode: String, paymentMethod: Int ->
            if (paymentMethod == PaymentMethod.PaymentMethodClearPayExpress.id) {
                viewModel.getNearByStores(postcode)
            }
        },
        { hasCompletedExpressPayment: Boolean, selectedStore: String?, storeID: String, paymentMethod: Int ->
            if (paymentMethod == PaymentMethod.PaymentMethodClearPayExpress.id) {
                // Store delivery is set only when the flow completed and a store name exists.
                // Every other case, including a completed flow with no store, starts the ClearPay
                // Express payment.
                if (hasCompletedExpressPayment && selectedStore != null) {
                    viewModel.setDeliveryToStore(selectedStore, storeID, true)
                } else {
                    viewModel.initClearPayExpressPayment()
                }
            }
        }
    )

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. RESULT_OK parses the returned intent with Afterpay, and a
     * missing intent passes null to the verifier; RESULT_CANCELED shows the default payment error
     * in the dialog; any other code is ignored.
     */
    private var clearPayStartForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.verifyClearPayExpressPayment(
                        result.data?.let { Afterpay.parseCheckoutSuccessResponse(it) }
                    )
                }
                Activity.RESULT_CANCELED -> {
                    handleErrorInExpressPay(R.string.payment_error_default)
                }
            }
        }

    private fun clearPromoCodeField() {
        binding.promoCodeEdittext.setText("")
    }

    /**
     * Shows the message inside the express checkout dialog, not as a snackbar. It is used both by
     * the errorInExpressPay observer and for a cancelled Afterpay result.
     */
    internal fun handleErrorInExpressPay(messageId: Int) {
        expressPaymentCheckoutDialog.showErrorMessage(messageId)
    }

    /**
     * Configures Afterpay from the cart's balanceToPay currency and a locale built from English
     * plus the device country; for example currency GBP on an en_GB device gives Locale("en",
     * "GB"). Debug builds use the sandbox environment. A missing or unknown currency makes
     * Currency.getInstance throw, and that is only logged. The dialog is shown in every case, even
     * when the cart is null and nothing was configured.
     */
    private fun handleClearPay() {
        viewModel.cart.value?.let {
            try {
                val totalAmount = it.balanceToPay
                val currency = Currency.getInstance(totalAmount?.currency)
                val isoCurrencyCode = currency.currencyCode

                val countryCode = Locale.getDefault().country
                val countryLocale = Locale("en", countryCode)

                val environment =
                    if (BuildConfig.BUILD_TYPE == "debug") AfterpayEnvironment.SANDBOX else AfterpayEnvironment.PRODUCTION

                Afterpay.setConfiguration(
                    "0",
                    "0",
                    isoCurrencyCode,
                    countryLocale,
                    environment
                )
            } catch (e: Exception) {
                ErrorLogger.log(e, true)
            }
        }
        expressPaymentCheckoutDialog.show(
            parentFragmentManager,
            expressPaymentCheckoutDialog.tag
        )
    }

    /**
     * Returns an empty string when the fragment is detached instead of calling requireContext,
     * which would throw. showMessage(String, Boolean) skips empty text, so a detached call shows
     * nothing.
     */
    private fun getStringByResId(resId: Int): String {
        return when (isAdded) {
            true -> AppUtils.getStringOrEmpty(requireContext(), resId)
            else -> ""
        }
    }

    private fun addGiftCard(cardCode: String, pin: String) {
        viewModel.redeemGiftCard(cardCode, pin)
    }

    /**
     * Hides the soft keyboard for the window that holds the given view; any attached view of this
     * screen works.
     */
    private fun hideKeyboard(view: View) {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * With clearView true, the order summary replaces the basket. It is flagged as a gift-card
     * payment only when the balance string is exactly "0.00", so "0" or "0.0" would not set the
     * flag. With clearView false, the login screen is shown instead, and it gets the same
     * zero-balance check. Both transactions add a back-stack entry named after the class and use
     * commitAllowingStateLoss, so they go through even after the state has been saved.
     */
    internal fun transitionToCheckout(clearView: Boolean) {
        if (clearView) {
            val orderSummaryFragment = OrderSummaryFragment()
            if (viewModel.cart.value?.balanceToPay?.amount == "0.00")
                orderSummaryFragment.arguments = bundleOf("giftCardPayment" to true)
            parentFragmentManager
                .beginTransaction()
                .replace(
                    R.id.checkout_content_frame,
                    orderSummaryFragment)
                .addToBackStack(OrderSummaryFragment::class.java.name)
                .commitAllowingStateLoss()
        } else {
            val isGiftCardPayment = viewModel.cart.value?.balanceToPay?.amount == "0.00"
            val requestOptions = intArrayOf(1, 2, 4)
            val analyticsTrackingEvent = AccountScreen.CHECKOUT_LOGIN.screenName
            // The listener is passed only when the host activity implements
            // LoginFragment.LoginListener; otherwise the login fragment gets null.
            val onboardingListener: LoginFragment.LoginListener? =
                if (activity is LoginFragment.LoginListener) activity as LoginFragment.LoginListener else null
            val loginFragment = LoginFragment.newInstance("loginScreenFromBasket", isGiftCardPayment, requestOptions, analyticsTrackingEvent, onboardingListener)
            parentFragmentManager.beginTransaction()
                .replace(
                    R.id.checkout_content_frame,
                    loginFragment
                )
                .addToBackStack(LoginFragment::class.java.name)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Hides the basket content and the continue button and shows the empty-basket layout.
     * showCheckoutButton and the keyboard observer can make basketContinue visible again, but
     * basketMainLayout is not shown again anywhere in this class.
     */
    private fun setEmptyBasketScreen() {
        binding.basketMainLayout.visibility = View.GONE
        binding.basketContinue.visibility = View.GONE
        binding.basketNoItemsLayout.visibility = View.VISIBLE
    }

    /**
     * Fills the price summary and does nothing while the fragment is detached. A null cart falls
     * back to a formatted zero Price for the subtotal and to null text for the balance.
     */
    @SuppressLint("SetTextI18n")
    private fun setupSummary(cart: Cart?) {
        with(binding) {
            if (isAdded) {
                val currency = cart?.total?.currency

                val zero = getString(R.string.value_amount_free)
                val freeZeroAmount = Price(null, currency).toFormattedString()

                subtotalAmount.text = cart?.subtotalBeforeDiscounts?.toFormattedString(currency) ?: freeZeroAmount
                deliveryMethodName.text = cart?.delivery?.deliveryMethodDisplayName
                deliveryAmount.text = PriceFormatter.formatAmount(
                    requireContext(),
                    cart?.deliverySubtotal?.amount,
                    cart?.deliverySubtotal?.currency,
                    true,
                    Locale.getDefault()
                )
                // Discount titles are joined inside brackets, skipping null titles. For example
                // titles SAVE10, null and VIP give the label text followed by "(SAVE10, VIP)";
                // with no titles the label ends in a single trailing space.
                discountLabel.text = String.format(
                    "%s %s",
                    getString(R.string.basket_detail_discount_label_text),
                    cart?.cartDiscounts?.mapNotNull { discounts -> discounts.title }
                        ?.joinToString(", ", prefix = "(", postfix = ")")
                        .orEmpty()
                )
                // The discount row shows only while the basket has a discount.
                deliveryCard.visibility = if (cart?.cartDiscounts.isNullOrEmpty()) View.GONE else View.VISIBLE
                // A savings amount that parses to zero, or a missing one, shows the free-amount
                // string instead of a formatted price.
                savingsAmount.text = cart?.totalSavings?.productSavings?.let {
                    if (it.amount?.toFloat() == 0f) {
                        zero
                    } else {
                        it.toFormattedString(currency) ?: zero
                    }
                } ?: zero

                // The gift card row is only handled when a gift card configuration exists. It is
                // hidden when the subtotal string is exactly "0.00", and the shown text is the raw
                // amount string, not a formatted price.
                if (viewModel.giftCardConfiguration != null) {
                    val giftCardAmount = cart?.giftcardsSubtotal?.amount ?: freeZeroAmount
                    val visible = giftCardAmount != "0.00"
                    basketGiftCard.visibility = if (visible) View.VISIBLE else View.GONE
                    if (visible) giftcardsAmount.text = giftCardAmount
                }

                // A zero balance shows the free-amount string; a null cart or balance sets the
                // text to null.
                balanceToPayAmount.text = cart?.balanceToPay?.let {
                    if (it.amount?.toFloat() == 0f) {
                        zero
                    } else {
                        it.toFormattedString(currency)
                    }
                }
            }
        }
    }

    /**
     * Every visible=true call restarts the ten-second timeout before counting up. When the count
     * reaches zero or below, it is reset to 0 and the timeout is cancelled. For example true,
     * false, false goes 1, 0, -1: the second call hides the indicator and the third is reset to 0.
     */
    internal fun setProgressIndicator(visible: Boolean) {
        val counter = if (visible) {
            progressIndicatorCancellationJob.cancel()
            progressIndicatorCancellationJob = launchProgressTimeout()
            loadingCounter.incrementAndGet()
        } else {
            loadingCounter.decrementAndGet()
        }

        with(binding) {
            progressView.visibility = if (counter > 0) {
                View.VISIBLE
            } else {
                loadingCounter.set(0)
                progressIndicatorCancellationJob.cancel()
                View.GONE
            }
        }
    }

    private fun showMessage(resId: Int, animateOut: Boolean) {
        showMessage(getStringByResId(resId), animateOut)
    }

    /**
     * Does nothing while detached or when the text is empty, which covers unresolved resource ids
     * from getStringByResId.
     */
    fun showMessage(message: String, animateOut: Boolean) {
        if (isAdded && message.isNotEmpty()) {
            SnippetSnackbarManager(requireContext()).showSnackbarWithDismissAction(
                message,
                binding.root,
                false,
                -2,
                animateOut
            )
        }
    }

    /**
     * For a failed gift card redemption, the server's conflict message is shown when present;
     * every other error is turned into a resource id by ErrorMapper.
     */
    internal fun handleError(error: BaseException) {
        when (error) {
            is FailedToRedeemGiftCard -> {
                // If we have a message to show then we show it.
                if (error.conflictMessage != null) {
                    this.showMessage(error.conflictMessage!!, false)
                } else {
                    // Using the default error mapper logic.
                    this.showMessage(ErrorMapper.getMessageId(error), false)
                }
            }
            else -> this.showMessage(ErrorMapper.getMessageId(error), false)
        }
    }

    /**
     * Text wins when both text and resId are given, and with neither the call returns without
     * showing anything. Unlike the two-argument overload it does not check isAdded, so
     * requireContext throws if it runs while detached.
     */
    fun showMessage(text: String? = null, resId: Int? = null, animateOut: Boolean = false) {
        val message = when {
            text == null && resId != null -> getString(resId)
            text == null && resId == null -> return
            else -> text!!
        }

        SnippetSnackbarManager(requireContext()).showSnackbarWithDismissAction(
            message,
            binding.root,
            false,
            -2,
            animateOut
        )
    }

    /**
     * Clears the gift card input and redraws the applied cards from the current cart. If the cart
     * or its list is null, the list stays as it was.
     */
    private fun giftCardRequestError() {
        binding.basketDetailGiftCard.setText("")
        viewModel.cart.value?.giftcardsApplied?.let { setupGiftCards(it) }
    }

    /**
     * A new GiftCardAdapter is built on every call, and its remove callback asks the view model to
     * remove the card by id. An empty or null list hides the list.
     */
    private fun setupGiftCards(giftCards: List<GiftCardsApplied>?) {
        with(binding) {
            if (!giftCards.isNullOrEmpty()) {
                appliedCardsList.adapter = GiftCardAdapter(giftCards) { giftCardId ->
                    viewModel.removeGiftCard(giftCardId)
                }
                appliedCardsList.visibility = View.VISIBLE
            } else {
                appliedCardsList.visibility = View.GONE
            }
        }
    }

    /**
     * If any product is explicitly marked unavailable (isAvailable false; null does not count),
     * the checkout button is disabled and shows the problem text, PayPal and Google Pay are
     * hidden, and a toast is shown. The adapter is refreshed with the products in every case.
     */
    private fun setupCartProducts() {
        val cartProducts: List<Content> = viewModel.cartProducts
        if (cartProducts.any { it.isAvailable == false }) {
            showCheckoutButton(false)
            showPaypalButton(false)
            showGPayButton(false)
            Toast.makeText(requireContext(),
                getStringByResId(R.string.problem_with_basket),
                Toast.LENGTH_SHORT).show()
        }
        basketAdapter.replaceProducts(cartProducts.map { content ->
            BasketItem(content = content)
        })
    }

    /**
     * Each promotion is flattened into a HEADER row, one ITEM row per product and a FOOTER row.
     * For example promotion A with two products and B with none give H, I, I, F, H, F. The
     * container's visibility is rewritten on each pass, so the last promotion's products decide
     * it. A null promoProducts leaves everything unchanged.
     */
    private fun setupPromoProducts() {
        viewModel.promoProducts?.let { promotions ->
            val voucherGroupList = mutableListOf<BasketItem>()
            promotions.forEach { promotion ->
                val promoList = mutableListOf<BasketItem>()
                promoList.add(BasketItem(type = ViewType.HEADER, content = promotion))
                promotion.products?.forEach { product ->
                    promoList.add(BasketItem(type = ViewType.ITEM, content = product))
                }
                promoList.add(BasketItem(type = ViewType.FOOTER, content = promotion))
                voucherGroupList.addAll(promoList.toList())

                binding.basketPromoGroupsListContainer.visibility = if (promotion.products?.isNotEmpty() == true) View.VISIBLE else View.GONE
            }
            promoGroupAdapter.replaceProducts(voucherGroupList)
        }
    }

    /**
     * The PIN dialog is shown on parentFragmentManager, so its result comes back to this listener
     * under "pin.dialog.extra". The gift card number is read from the input field, and the card is
     * redeemed only when the result carries a "pin.extra" value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        parentFragmentManager.setFragmentResultListener(
            "pin.dialog.extra",
            this
        ) { _, bundle ->
            hideKeyboard(binding.basketDetailGiftCard)

            val giftCardFieldText = binding.basketDetailGiftCard.text

            if (giftCardFieldText != null) {
                bundle.getString("pin.extra")?.let { pin ->
                    addGiftCard(giftCardFieldText.toString(), pin)
                }
            }
        }

        // The adapters use the executor fields declared above; those fields are initialized before
        // onCreate runs, so the lambdas are never null here.
        basketAdapter = BasketAdapterV2(
            emptyList(), false, false, true, -1,
            quantityExecutor, modalPageExecutor, productDetailsExecutor,
            isVirtualProduct = isVirtualProduct,
            productImageUtils = viewModel.productImageUtils,
            fasciaConfigRepository = viewModel.fasciaConfigRepository
        )
        promoGroupAdapter = BasketAdapterV2(
            emptyList(), true, false, true, -1,
            quantityExecutor, modalPageExecutor, productDetailsExecutor,
            isVirtualProduct = isVirtualProduct,
            productImageUtils = viewModel.productImageUtils,
            fasciaConfigRepository = viewModel.fasciaConfigRepository
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Watches the activity's checkout_root view, so keyboard state covers the whole checkout
        // screen, not only this fragment's layout.
        keyboardTriggerBehavior = KeyboardVisibilityLiveData(requireActivity().findViewById<View>(
            R.id.checkout_root
        ))

        binding = FragmentBasketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboardTriggerBehavior = null
    }

    /**
     * Removing the observers here means the observe call in onResume does not stack duplicates
     * each time the fragment comes back.
     */
    override fun onPause() {
        super.onPause()
        keyboardTriggerBehavior?.removeObservers(viewLifecycleOwner)
    }

    /**
     * Reloads the cart and customer on every resume, for example after returning from login or the
     * JDX Unlimited screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadCart()
        viewModel.fetchCustomer()
        keyboardTriggerBehavior?.observe(viewLifecycleOwner) { status ->
            when (status) {
                KeyboardState.OPEN -> {
                    // Disable the checkout button while the keyboard is shown.
                    with(binding.basketContinue) {
                        background = AppCompatResources.getDrawable(requireContext(), R.color.grey_disabled)
                        visibility = View.VISIBLE
                        isEnabled = false
                    }
                }
                // Availability is checked in a coroutine on the fragment's lifecycleScope, and the
                // button is enabled with the primary colour only when no unavailable products
                // remain.
                KeyboardState.CLOSED -> {
                    val checkoutButton = binding.basketContinue
                    lifecycleScope.launch {
                        val canCheckout = !viewModel.cartContainsUnavailableProducts()
                        checkoutButton.background = AppCompatResources.getDrawable(requireContext(), if (canCheckout) R.color.primaryCTA else R.color.grey_disabled)
                        checkoutButton.visibility = View.VISIBLE
                        checkoutButton.isEnabled = canCheckout
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
     * and registered again with each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)

            with(viewModel) {
                // Each isLoading emission updates loadingCounter, which lets overlapping loads
                // share one indicator.
                isLoading.observe(viewLifecycleOwner, this@BasketFragment::setProgressIndicator)

                showCheckoutButton.observe(viewLifecycleOwner, this@BasketFragment::showCheckoutButton)
                showClearPayExpress.observe(viewLifecycleOwner, this@BasketFragment::showClearPayExpressButton)
                showPaypalButton.observe(viewLifecycleOwner, this@BasketFragment::showPaypalButton)
                showGPayButton.observe(viewLifecycleOwner, this@BasketFragment::showGPayButton)

                // An emitted payment method triggers the Google Pay readiness check, which then
                // decides whether the Google Pay button shows.
                setupGooglePay.observe(viewLifecycleOwner, this@BasketFragment::isReadyToPayCallback)

                // Every cart emission rebuilds products, promotions, gift cards and the summary in
                // onCartFetched.
                cart.observe(viewLifecycleOwner, this@BasketFragment::onCartFetched)
                giftCardAllowed.observe(viewLifecycleOwner, this@BasketFragment::giftCardRedemptionEnabled)
                giftCards.observe(viewLifecycleOwner, this@BasketFragment::onGiftCardsChanged)
                socialProofItems.observe(viewLifecycleOwner, this@BasketFragment::onMelneToSuccess)

                showJdxUnlimitedCard.observe(viewLifecycleOwner, this@BasketFragment::showJdxUnlimitedCard)
                jdxUnlimitedCardImageUrl.observe(viewLifecycleOwner, this@BasketFragment::showJdxUnlimitedCardImage)
                jdxNotEnrolledImageUrl.observe(viewLifecycleOwner, this@BasketFragment::showJdxNotEnrolledImage)
                jdxUnlimitedCardExpiryDate.observe(viewLifecycleOwner, this@BasketFragment::showJdxUnlimitedCardExpiryDate)
                deliveryMethods.observe(viewLifecycleOwner, this@BasketFragment::updateClearPayExpressDeliveryMethods)
                deliveryAddressCodes.observe(viewLifecycleOwner, this@BasketFragment::setDeliveryAddressCodeToGpay)
                shouldShowStoresList.observe(viewLifecycleOwner, this@BasketFragment::showStoresList)

                setEmptyBasketScreen.observe(viewLifecycleOwner) { this@BasketFragment.setEmptyBasketScreen() }
                actionBarBasketBadge.observe(viewLifecycleOwner, this@BasketFragment::updateActionBarBasketBadge)
                // The token event launches the Afterpay checkout; shippingOption and paymentResult
                // then carry its later steps.
                clearPayExpressToken.observe(viewLifecycleOwner, this@BasketFragment::startClearPayExpressCheckoutWithToken)
                shippingOption.observe(viewLifecycleOwner, this@BasketFragment::updateCartWithShippingOption)
                paymentResult.observe(viewLifecycleOwner, this@BasketFragment::onClearPayExpressPaymentComplete)

                payPalCheckoutRedirectURL.observe(viewLifecycleOwner, this@BasketFragment::launchPayPalExpress)
                transitionToCheckout.observe(viewLifecycleOwner, this@BasketFragment::transitionToCheckout)
                giftCardRequestError.observe(viewLifecycleOwner) { this@BasketFragment.giftCardRequestError() }
                shouldClearPromoCodeField.observe(viewLifecycleOwner) { this@BasketFragment.clearPromoCodeField() }

                errorState.observe(viewLifecycleOwner, this@BasketFragment::handleError)
                errorInExpressPay.observe(viewLifecycleOwner, this@BasketFragment::handleErrorInExpressPay)
            }

            // basketContinue and checkoutButton are separate views that call different view-model
            // entry points.
            basketContinue.setOnClickListener {
                viewModel.handleSecureCheckout()
            }

            clearpayExpImg.setOnClickListener {
                handleClearPay()
            }

            paypalButton.setOnClickListener {
                viewModel.handlePayPalExpress()
            }

            googlepayButton.setOnClickListener {
                viewModel.handleGPayButton()
            }

            checkoutButton.setOnClickListener {
                viewModel.startCheckout()
            }

            // Clears the promo code field, then opens JDX Unlimited with FLAG_ACTIVITY_CLEAR_TOP.
            jdxUnlimitedBannerCardView.setOnClickListener {
                this@BasketFragment.clearPromoCodeField()
                val intent =
                    Intent(requireContext(), JDXUnlimitedActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            promoCodeApply.setOnClickListener { _ ->
                // Strip out any white space.
                val promoCode: String = promoCodeEdittext.text?.toString()?.filter { !it.isWhitespace() }.orEmpty()
                if (promoCode.isNotEmpty()) {
                    viewModel.applyDiscount(promoCode)
                } else {
                    showMessage(R.string.basket_detail_promo_code_not_entered_message, true)
                }
            }

            addGiftCard.setOnClickListener {
                hideKeyboard(basketDetailGiftCard)
                // The card type comes from the entered length: 19 characters means a physical
                // card, 10 to 18 an online card. Any other length, or empty text, shows the
                // not-recognised message and stops without opening the PIN dialog.
                val type =
                    when (basketDetailGiftCard.text?.length) {
                        19 -> {
                            getString(R.string.physical_card)
                        }
                        in 10..18 -> {
                            getString(R.string.online_card)
                        }
                        else -> {
                            showMessage(resId = R.string.giftcard_not_recognised)
                            return@setOnClickListener
                        }
                    }
                // The PIN entered in this dialog comes back through the fragment result listener
                // set up in onCreate, which then redeems the card.
                val dialog = GiftCardPinDialog()
                dialog.arguments = bundleOf("card.type.extra" to type)
                dialog.show(parentFragmentManager, "GiftCardPin")
            }

            basketItems.adapter = basketAdapter
            basketPromoGroupsListContainer.adapter = promoGroupAdapter
            appliedCardsList.addItemDecoration(RecyclerItemDecoration(requireContext()))
            // Starts hidden; setupGiftCards shows it once cards are applied.
            appliedCardsList.visibility = View.GONE

            // Assumes the host is CheckoutActivity; any other host makes this cast throw
            // ClassCastException.
            val basketActivity = requireActivity() as CheckoutActivity
            basketActivity.updateCheckoutToolbarTitle(getString(R.string.basket_detail_heading_my_basket_text))
        }
    }

    internal fun showJdxUnlimitedCard(show: Boolean) {
        binding.jdxUnlimitedBannerCardView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * A null URL hides the image; otherwise the image is loaded into the view and shown.
     */
    internal fun showJdxUnlimitedCardImage(url: String?) {
        with(binding) {
            url.let {
                if (it != null) {
                    ImageLoader.loadImage(
                        requireContext(),
                        it,
                        jdxUnlimitedCardImage
                    )
                    jdxUnlimitedCardImage.visibility = View.VISIBLE
                } else {
                    jdxUnlimitedCardImage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Same rule as the JDX Unlimited card image: a null URL hides the view, otherwise the image
     * loads and shows.
     */
    internal fun showJdxNotEnrolledImage(url: String?) {
        with(binding) {
            url.let {
                if (it != null) {
                    ImageLoader.loadImage(
                        requireContext(),
                        it,
                        jdxNotEnrolledImage
                    )
                    jdxNotEnrolledImage.visibility = View.VISIBLE
                } else {
                    jdxNotEnrolledImage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A null date hides the view but leaves the earlier text in place; only a non-null date
     * replaces it.
     */
    internal fun showJdxUnlimitedCardExpiryDate(expiryDate: String?) =
        with(binding.jdxUnlimitedCardExpiry) {
            visibility = if (expiryDate != null) View.VISIBLE else View.GONE
            expiryDate?.let { it ->
                text = it
            }
        }

    private fun giftCardRedemptionEnabled(value: Boolean) = with(binding) {
        giftCardView.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * The button always stays visible: true gives the primary colour, the checkout label and
     * enabled; false gives grey, the problem-with-basket label and disabled.
     */
    internal fun showCheckoutButton(show: Boolean) {
        with(binding.basketContinue) {
            background = AppCompatResources.getDrawable(requireContext(), if (show) R.color.primaryCTA else R.color.grey_disabled)
            text = getString(if (show) R.string.button_checkout else R.string.problem_with_basket)
            visibility = View.VISIBLE
            isEnabled = show
        }
    }

    internal fun showClearPayExpressButton(show: Boolean) {
        binding.clearpayExpImg.visibility = if (show) View.VISIBLE else View.GONE
    }

    internal fun showPaypalButton(show: Boolean) {
        binding.paypalButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    internal fun showGPayButton(show: Boolean) {
        binding.googlepayButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Opens the payment details screen with the PayPal Express method id and the redirect URL. It
     * uses commit(), which throws if the fragment's state has already been saved.
     */
    internal fun launchPayPalExpress(payPalUrl: String) {
        if (isAdded) {
            val paymentDetailsFragment = PaymentDetailsFragment()
            paymentDetailsFragment.arguments = bundleOf(
                "paymentMethod" to PaymentMethod.PaymentMethodPayPalExpress.id,
                "payPalUrl" to payPalUrl
            )
            parentFragmentManager.beginTransaction()
                .replace(R.id.checkout_content_frame, paymentDetailsFragment)
                .addToBackStack(null)
                .commit()
        }
    }

    internal fun showStoresList(stores: List<PickUpStore>) {
        expressPaymentCheckoutDialog.showDeliveryStoresList(stores)
    }

    /**
     * Answers Afterpay's shipping-option change. The order total is built from balanceToPay, with
     * a missing amount counted as 0, in the currency of amountPaid; for example "45.50" with GBP
     * becomes Money(45.50, GBP). The option's id, shipping amount and tax are passed through
     * unchanged. A null cart or handler drops the update.
     */
    internal fun updateCartWithShippingOption(shippingOption: ShippingOption) {
        viewModel.cart.value?.let { cart: Cart ->
            // Build Money Obj from cart.
            val currency = Currency.getInstance(cart.amountPaid?.currency)

            val cartShippingOptionId = shippingOption.id
            val cartShippingAmount = shippingOption.shippingAmount
            val cartTotalAmount =
            Money(cart.balanceToPay?.amount.let {
                it?.let { BigDecimal(it) } ?: BigDecimal(0)
            }, currency)
            val shippingOptionUpdate =
                ShippingOptionUpdate(
                    cartShippingOptionId, cartShippingAmount,
                    cartTotalAmount, shippingOption.taxAmount
                )

            checkoutHandler?.provideShippingOptionUpdateResult(ShippingOptionUpdateSuccessResult(shippingOptionUpdate))
        }
    }

    /**
     * Afterpay reports shipping address changes to the handler, which asks for delivery methods by
     * postcode (an empty string when missing), and reports option changes, which update the
     * delivery method. The answers come back through the deliveryMethods and shippingOption
     * observers. A null token leaves the handler null, but the checkout intent is still launched.
     * The first options flag is isDefaultAddress and the other three are its inverse.
     */
    internal fun startClearPayExpressCheckoutWithToken(token: Pair<String?, Boolean>) {
        val tokenValue = token.first
        val isDefaultAddress = token.second
        checkoutHandler = tokenValue?.let {
            CheckoutHandler(
                it,
                { shippingAddress ->
                    viewModel.getCartDeliveryMethodsByPostcode(shippingAddress.postcode ?: "")
                },
                { shippingOption ->
                    viewModel.updateDeliveryMethod(shippingOption)
                }
            )
        }
        Afterpay.setCheckoutV2Handler(checkoutHandler)

        val clearPayOptions = AfterpayCheckoutV2Options(
            isDefaultAddress,
            !isDefaultAddress,
            !isDefaultAddress,
            !isDefaultAddress
        )

        val intent = Afterpay.createCheckoutV2Intent(requireContext(), clearPayOptions)
        clearPayStartForResult.launch(intent)
    }

    /**
     * Sends the delivery methods both to the dialog and to Afterpay as shipping options. Missing
     * ids, names and descriptions become empty strings and missing prices become 0. Every option
     * carries the cart balance as its total and zero tax; for example a method priced "4.99" with
     * balance "50.00" gives a shipping amount of 4.99 and a total of 50.00. Nothing happens when
     * the cart is null.
     */
    internal fun updateClearPayExpressDeliveryMethods(deliveryMethods: List<DeliveryMethod>) {
        viewModel.cart.value?.let { cart: Cart ->
            expressPaymentCheckoutDialog.showDeliveryMethods(deliveryMethods)

            val currency = Currency.getInstance(cart.amountPaid?.currency)
            val clearPayShippingOptions = deliveryMethods.map { deliveryMethod ->
                ShippingOption(
                    deliveryMethod.iD ?: "",
                    deliveryMethod.name ?: "",
                    deliveryMethod.description ?: "",
                    Money(deliveryMethod.displayPrice?.amount?.let { BigDecimal(it) } ?: BigDecimal(0), currency),
                    Money(cart.balanceToPay?.amount?.let { BigDecimal(it) } ?: BigDecimal(0), currency),
                    Money(BigDecimal(0), currency),
                )
            }
            val shippingOptionsResult = ShippingOptionsSuccessResult(clearPayShippingOptions)
            checkoutHandler?.provideShippingOptionsResult(shippingOptionsResult)
        }
    }

    /**
     * Handles the response from the hosted payment once the ClearPay Express payment has completed.
     */
    internal fun onClearPayExpressPaymentComplete(result: PaymentResult) {
        if (isAdded) {
            // orderID is used when orderClientID is null or exactly "0". The !! below throws if
            // both ids are null.
            val clientId = if (result.orderClientID == null || result.orderClientID == "0") {
                result.orderID
            } else {
                result.orderClientID
            }
            val orderConfirmationFragment = OrderConfirmationFragment.getInstance(clientId!!, PaymentMethod.PaymentMethodClearPayExpress.id)
            // The confirmation screen is added on top rather than replacing the basket, so the
            // basket view stays underneath in the container.
            parentFragmentManager.beginTransaction()
                .add(R.id.checkout_content_frame, orderConfirmationFragment)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Passes the social-proof items to the basket adapter only; the promotion adapter never
     * receives them.
     */
    internal fun onMelneToSuccess(items: List<SocialProofItem>) {
        basketAdapter.melneToDataLoaded(items)
    }

    /**
     * Social-proof data is requested first, then every section is rebuilt from the view model's
     * product lists and the given cart. When recommendations are enabled, each emission replaces
     * the child fragment and adds a new entry to the child back stack.
     */
    internal fun onCartFetched(cart: Cart?) {
        viewModel.getMelneToData()
        setupCartProducts()
        setupPromoProducts()
        setupGiftCards(cart?.giftcardsApplied ?: emptyList())
        setupSummary(cart)
        if (viewModel.isRendavoEnabled) {
            showRecommendedProducts()
        }
    }

    /**
     * Does nothing when the fragment is detached or its state is already saved; otherwise the
     * container is shown before the transaction is committed.
     */
    private fun showRecommendedProducts() {
        if (isAdded) {
            if (isStateSaved) {
                return
            }

            binding.recommendedProductsContainer.visibility = View.VISIBLE
            val title = getString(R.string.recommended_products_title_basket)
            val fragment = RecommendedProductsFragment.newInstance(title, "Basket")
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(binding.recommendedProductsContainer.id, fragment)
            transaction.addToBackStack(null)
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Applied control cards are converted to cart gift cards before display. When none are applied
     * and the first known card's balance is exactly "0.00", an insufficient-balance message is
     * shown.
     */
    private fun onGiftCardsChanged(giftCardParent: GiftCardParent) {
        setupGiftCards(giftCardParent.giftcardsApplied?.map { controlGiftCard ->
            controlGiftCard.getAsCartGiftCard()
        } ?: emptyList())
        if (giftCardParent.giftcardsApplied.isNullOrEmpty()) {
            val card = giftCardParent.giftcards?.firstOrNull()
            val isEmpty = card?.currentBalance?.amount == "0.00"
            if (!giftCardParent.giftcards.isNullOrEmpty() && isEmpty) showMessage(R.string.giftcard_insufficient_amount, true)
        }
        // The row is shown unless the parent's subtotal is exactly "0.00", and a null subtotal
        // counts as visible. The shown text is the cart's gift card subtotal, formatted in the
        // cart total's currency.
        val visible = giftCardParent.giftcardsSubtotal?.amount != "0.00"
        if (visible) binding.giftcardsAmount.text = Amount(viewModel.cart.value?.giftcardsSubtotal?.amount ?: "0.00", viewModel.cart.value?.total?.currency).getFormattedAmountString(false)
        binding.basketGiftCard.visibility = if (visible) View.VISIBLE else View.GONE
        with(giftCardParent) {


            // A non-null basket total clears the gift card input and overwrites the subtotal text.
            giftCardParent.basketTotal?.let {
                binding.basketDetailGiftCard.setText("")
                binding.subtotalAmount.text = it.getFormattedAmountString(false)
            }
        }
        // A remote cart refresh is requested, and PayPal and Google Pay stay visible only while no
        // gift cards are applied.
        viewModel.getRemoteCart()
        val customerIsLoggedOut = giftCardParent.giftcardsApplied.isNullOrEmpty()
        showPaypalButton(customerIsLoggedOut)
        showGPayButton(customerIsLoggedOut)
    }

    internal fun updateActionBarBasketBadge(count: Int) {}

    // Google Pay.
    /**
     * Checks whether Google Pay can be used and shows or hides its button accordingly.
     *
     * @param paymentMethod
     */
    internal fun isReadyToPayCallback(
        paymentMethod: com.vallario.domain.entities.payment.PaymentMethod
    ) {
        // Shared failure path for JSON and API errors: it logs the exception and hides the Google
        // Pay button.
        fun onFailure(exception: Exception) {
            ErrorLogger.log(exception, true)
            showGPayButton(false)
        }

        try {

            val request = IsReadyToPayRequest.fromJson(
                GooglePayHelper.getInstance()?.isReadyToPayRequest().toString()
            )
            val paymentsClient = GooglePayHelper.getInstance()?.createPaymentsClient(requireActivity())

            // Readiness is answered asynchronously. The button shows, and the shown event is
            // tracked with the method's name, only when the result is true and the cart holds no
            // unavailable products; any other answer hides it.
            paymentsClient?.isReadyToPay(request)?.addOnCompleteListener { task ->
                // The button is only shown when Google Pay is available and every product can be bought.
                try {
                    val result = task.getResult(
                        ApiException::class.java
                    )
                    if (result == true && !viewModel.cartContainsUnavailableProducts()) {
                        showGPayButton(true)
                        viewModel.trackGooglePayPaymentMethodShown(paymentMethod.name)
                    } else {
                        showGPayButton(false)
                    }
                } catch (exception: ApiException) {
                    onFailure(exception)
                }
            }

        } catch (exception: JSONException) {
            onFailure(exception)
        }

        // The gateway and merchant id are stored on the helper outside the try block, so they are
        // set whatever the readiness check returns.
        paymentMethod.additionalData?.gateway?.let {
            GooglePayHelper.getInstance()?.setGateway(it)
        }

        paymentMethod.additionalData?.gatewayMerchantId?.let {
            GooglePayHelper.getInstance()?.setMerchantId(it)
        }
    }

    /**
     * Builds the payment data request from the address codes, the cart total and the currency,
     * then lets AutoResolveHelper open the Google Pay sheet. Its result goes to the host
     * activity's onActivityResult under the given request code, not to this fragment. JSON errors
     * are only logged.
     */
    internal fun setDeliveryAddressCodeToGpay(deliveryAddressCodes: JSONArray) {
        try {
            val paymentDataRequest = PaymentDataRequest.fromJson(GooglePayHelper.getInstance()?.paymentDataRequest(deliveryAddressCodes, viewModel.cartTotal, viewModel.currency).toString())

            GooglePayHelper.getInstance()?.createPaymentsClient(requireActivity())?.let { paymentsClient ->
                AutoResolveHelper.resolveTask(
                    paymentsClient.loadPaymentData(paymentDataRequest),
                    requireActivity(),
                    1005
                )
            }

        } catch (pde: JSONException) {
            ErrorLogger.log(pde, true)
        }
    }
}
