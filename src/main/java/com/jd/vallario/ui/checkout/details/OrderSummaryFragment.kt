/*
 * Drives a checkout screen as a chain of child fragments, each placed in its own container. The
 * steps run from delivery method, to store delivery or delivery address, to billing address, to
 * payment types, and end with an order confirmation added to the activity. Each child reports
 * through callbacks set before it is added. Those callbacks record the chosen slot, method and
 * address in fields here and pick the next step to show. Four edit-mode flags, all starting true,
 * track which steps are still open, and the payment continue button is enabled only when all four
 * are false. The view model holds the customer and payment details read from the arguments, the
 * cached cart used for totals, and the loyalty data behind the banner.
 */
package com.jd.vallario.ui.checkout.details

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.snackbar.Snackbar
import com.jd.vallario.R
import com.jd.vallario.ui.checkout.DeliverySlotParcelable
import com.jd.vallario.ui.checkout.details.billingaddress.BillingAddressFragment
import com.jd.vallario.ui.checkout.details.deliveryaddress.DeliveryAddressFragment
import com.jd.vallario.ui.checkout.details.deliverymethod.DeliveryMethodFragment
import com.jd.vallario.ui.checkout.details.payments.PaymentTypesFragment
import com.jd.vallario.ui.checkout.details.store.StoreDeliveryFragment
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivity
import com.jd.vallario.ui.orderconfirmation.OrderConfirmationFragment
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.DeliverySlot
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.entities.config.loyalty.Configuration
import com.vallario.domain.entities.customer.Address
import app.databinding.OrderSummaryBinding
import app.banner.ui.ImageLoader
import price.PriceFormatter
import logging.ErrorLogger
import java.util.Locale

class OrderSummaryFragment : Hilt_OrderSummaryFragment() {

    private val viewModel: OrderSummaryViewModel by viewModels()

    /**
     * Slot picked in the delivery method step, mapped to a parcelable for each billing address
     * fragment created afterwards; null until that step completes.
     */
    private var choosenDeliverySlot: DeliverySlot? = null
    /**
     * These four flags start true so the continue button stays disabled until every step has
     * reported completion; picking a C&C method sets storeDeliveryInEditMode true again, any other
     * method sets it false because no store step is shown.
     */
    private var deliveryMethodInEditMode = true
    private var deliveryAddressInEditMode = true
    internal var billingAddressInEditMode = true
    internal var storeDeliveryInEditMode = true
    /**
     * Last address and method reported by the child steps; the billing edit callback reads
     * deliveryMethod to choose between reopening the delivery address step or the store step.
     */
    private var deliveryAddress: Address? = null
    private var deliveryMethod: DeliveryMethod? = null

    /**
     * Null until showPaymentsFragment runs, and until then showPaymentContinueButton does nothing.
     */
    private var paymentTypesFragment: PaymentTypesFragment? = null

    /**
     * Assigned in onCreateView; any method here that touches views before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mBinding: OrderSummaryBinding

    /**
     * Tapping the loyalty banner opens JDXUnlimitedActivity; FLAG_ACTIVITY_CLEAR_TOP reuses an
     * instance already in the task by clearing the activities above it.
     */
    private val onClickJDXUnlimitedBanner = View.OnClickListener {
        val intent = Intent(activity, JDXUnlimitedActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Replaces whatever child sits in the container and pushes the change on the child back stack,
     * so a back press undoes the last step shown; commit is asynchronous, so the fragment is not
     * yet attached when this returns.
     */
    private fun addFragment(fragment: Fragment, container: Int) {
        childFragmentManager.beginTransaction()
            .replace(container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Prefers the loyalty2 banner, but when the cart already holds a loyalty product both banner
     * images are hidden and nothing is loaded. Without a loyalty2 banner, the inactive
     * configuration's banner is used, and if that is null too nothing is loaded.
     */
    private fun displayDefaultBanner(configuration: Configuration) {
        // The expiry line is only shown with the enrolled banner.
        mBinding.errorInclude.expiryText.visibility = View.GONE
        mBinding.errorInclude.bannerContainer.visibility = View.VISIBLE
        val loyalty2Banner = configuration.loyalty2Banner
        if (loyalty2Banner != null) {
            if (viewModel.isLoyaltyProductAvailableInCart()) {
                mBinding.errorInclude.defaultBannerImage.visibility = View.GONE
                mBinding.errorInclude.enrolledBannerImage.visibility = View.GONE
                return
            }
            ImageLoader.load(
                context,
                loyalty2Banner,
                mBinding.errorInclude.defaultBannerImage
            )
        } else {
            val inactive = configuration.inactive
            if (inactive != null) {
                mBinding.errorInclude.defaultBannerImage.visibility = View.VISIBLE
                val loyaltyUrl = inactive.loyaltyBanner
                ImageLoader.load(context, loyaltyUrl, mBinding.errorInclude.defaultBannerImage)
            }
        }
    }

    /**
     * Prefers the loyalty2 active banner and falls back to the active configuration's banner.
     */
    private fun displayEnrolledBanner(expiryDate: String, configuration: Configuration) {
        val bannerUrl =
            if (configuration.loyalty2ActiveBanner != null) {
                configuration.loyalty2ActiveBanner
            } else {
                configuration.active.loyaltyBanner
            }
        ImageLoader.load(context, bannerUrl, mBinding.errorInclude.enrolledBannerImage)

        var message = resources.getString(R.string.jdx_unlimited_card_expiry_date_v2)
        // The resource text serves as a format pattern, so the date appears where its placeholder
        // sits.
        message = String.format(message, expiryDate)
        mBinding.errorInclude.expiryText.setText(message)
        mBinding.errorInclude.expiryText.visibility = View.VISIBLE
        mBinding.errorInclude.bannerContainer.visibility = View.VISIBLE
    }

    /**
     * Posting runs the scroll after the work already queued on the view, including layout, so
     * view.bottom is read then and not before.
     */
    private fun focusOnView(view: View) {
        mBinding.scrollView.post {
            mBinding.scrollView.smoothScrollTo(0, view.bottom)
        }
    }

    /**
     * Runs from onResume, so loyalty data is requested each time the screen returns to the
     * foreground, and only when the view model reports loyalty as enabled.
     */
    private fun getLoyaltyDetails() {
        if (viewModel.isLoyaltyEnabled) {
            viewModel.getLoyalty()
        }
    }

    /**
     * Passes the formatted amounts to the totals view, along with gift card figures from the same
     * cart and a label made by appending the view model's discount title to a fixed string.
     */
    private fun setOrderDetails(
        subTotal: String?,
        deliveryMethod: String?,
        deliveryCost: String?,
        discount: String?,
        balanceToPay: String?,
        cart: Cart
    ) {
        mBinding.orderTotals.setOrderDetails(
            subTotal,
            deliveryMethod,
            deliveryCost,
            discount,
            balanceToPay,
            viewModel.getGiftCardTotal(cart),
            viewModel.getFormattedGiftCardSubTotal(cart),
            "${
                getString(
                    R.string.order_summary_discount_label_text
                )
            }${viewModel.getDiscountTitle()}"
        )
    }

    /**
     * Payment, items and totals are hidden when the payment step starts and shown again once that
     * step reports its payment list loaded.
     */
    private fun showAllViews(isVisible: Boolean) {
        mBinding.paymentContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        mBinding.itemsContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        mBinding.orderTotals.showOrderTotalView(isVisible)
    }

    /**
     * Opens the billing step, passing null for the slot when none was chosen. The two booleans set
     * what completion and editing do. When the delivery address is not being edited, completion
     * also reveals the payment container and starts payment. hideDeliveryAddress keeps the
     * delivery address layout hidden, as for store delivery.
     */
    internal fun showBillingAddressView(
        address: Address?,
        postCode: String?,
        locale: String?,
        hideDeliveryAddress: Boolean,
        isDeliveryAddressEditMode: Boolean
    ) {
        if (!hideDeliveryAddress) {
            mBinding.layoutDeliveryAddress.visibility = View.VISIBLE
        }
        val parcelable: DeliverySlotParcelable? =
            choosenDeliverySlot?.let {
                viewModel.deliverySlotMapper.map(it)
            }
        val billingAddressFragment = BillingAddressFragment.newInstance(address,
            viewModel.firstName,
            viewModel.lastName,
            viewModel.isGuest,
            viewModel.password,
            viewModel.phoneNumber,
            viewModel.emailAddress,
            parcelable, locale,
            viewModel.paymentMethodID).apply {
            // These callbacks run later and use postCode, locale and address captured now,
            // together with the current values of deliveryMethod and deliveryMethodInEditMode.
            setEventCallBack(
                billingAddressSetupCompleted = {
                    if (!isDeliveryAddressEditMode) {
                        if (!hideDeliveryAddress) {
                            mBinding.layoutDeliveryAddress.visibility = View.VISIBLE
                        }
                        mBinding.paymentTypesContainer.visibility = View.VISIBLE
                        // Each such completion creates a new payment fragment, which replaces any
                        // earlier one in its container.
                        showPaymentsFragment()
                    }
                    billingAddressInEditMode = false
                    showPaymentContinueButton()
                },
                onEditClick = {
                    billingAddressInEditMode = true
                    if ((deliveryMethod == null || deliveryMethod?.isCAndC == false) &&
                        !deliveryMethodInEditMode
                    ) {
                        // Reopens the delivery address step for home delivery (no method yet, or
                        // not C&C) when the method step is closed. It passes
                        // isBillingAddressEditMode true so completing it does not open another
                        // billing step.
                        if (!hideDeliveryAddress) {
                            showDeliveryAddressView(
                                postCode,
                                locale,
                                isBillingAddressEditMode = true,
                                address
                            )
                        }
                    }

                    if (deliveryMethod?.isCAndC == true) {
                        // For C&C the store step is reopened with isBillingAddressEditMode true,
                        // so its completion leaves billing alone; nothing opens when locale is
                        // null.
                        locale?.let {
                            deliveryMethod?.let { method ->
                                showStoreDeliveryView(postCode, it, method.iD, true)
                            }
                        }
                    }

                    showPaymentContinueButton()
                },
                errorMessage = { messageResId -> showErrorMessage(messageResId) })
        }

        addFragment(billingAddressFragment, R.id.layout_billing_address)
    }

    /**
     * If the entered address has a different post code, the flow returns to the delivery method
     * step with the corrected post code and locale. Otherwise it goes on to billing with this
     * address, unless the step was reopened while editing billing.
     */
    private fun showDeliveryAddressView(
        postCode: String?, locale: String?,
        isBillingAddressEditMode: Boolean,
        address: Address?,
    ) {

        mBinding.layoutDeliveryAddress.visibility = View.VISIBLE
        val deliveryAddressFragment = DeliveryAddressFragment
            .newInstance(
                postCode, locale, viewModel.firstName,
                viewModel.lastName, viewModel.paymentMethodID, address
            ).apply {
                // onEditClick rebuilds billing with isDeliveryAddressEditMode true, so billing
                // completion will not start payment until the address is confirmed again.
                setEventCallBack(
                    deliveryAddressSetupCompleted = fun(
                        isDifferentPostCode: Boolean,
                        correctPostCode: String,
                        correctLocale: String,
                        deliveryAddress: Address
                    ) {
                        // Stored so the onEditClick below, which runs later, hands billing the
                        // latest entered address and not the one given at creation.
                        this@OrderSummaryFragment.deliveryAddress = deliveryAddress
                        if (isDifferentPostCode) {
                            deliveryMethodInEditMode = true
                            mBinding.layoutDeliveryAddress.visibility = View.GONE
                            showDeliveryMethodView(
                                correctPostCode,
                                true,
                                correctLocale,
                                deliveryAddress
                            )
                        } else if (!isBillingAddressEditMode) {
                            showBillingAddressView(
                                deliveryAddress,
                                correctPostCode,
                                correctLocale,
                                hideDeliveryAddress = false,
                                isDeliveryAddressEditMode = false
                            )
                        }
                        // Set after the branch, so with a changed post code this step counts as
                        // done while the reopened method step counts as open.
                        deliveryAddressInEditMode = false
                        showPaymentContinueButton()
                    },
                    onEditClick = {
                        deliveryAddressInEditMode = true
                        showBillingAddressView(
                            this@OrderSummaryFragment.deliveryAddress, postCode,
                            locale,
                            hideDeliveryAddress = false,
                            isDeliveryAddressEditMode = true
                        )
                        showPaymentContinueButton()
                    },
                    errorMessage = { messageResId -> showErrorMessage(messageResId) }
                )
            }
        addFragment(deliveryAddressFragment, R.id.layout_delivery_address)
    }

    /**
     * Opens the method step at the top of the scroll view. Completion keeps the slot, and
     * verifyDeliveryMethod picks the next step using isPostCodeChanged as given here. When
     * reopened for a corrected post code, the delivery address step is skipped and billing opens
     * with the address already entered.
     */
    private fun showDeliveryMethodView(
        postCode: String?,
        isPostCodeChanged: Boolean,
        locale: String?,
        address: Address?,
    ) {

        mBinding.scrollView.scrollTo(0, 0)
        val deliveryMethodFragment =
            DeliveryMethodFragment.newInstance(postCode, isPostCodeChanged, locale)
                .apply {
                    // Editing the method hides the delivery address layout and totals but leaves
                    // the child fragments in place; the continue button is disabled because
                    // deliveryMethodInEditMode is true.
                    setEventCallBack(
                        deliveryMethodSetupCompleted = { deliveryMethod, correctPostCode, correctLocale, deliverySlot ->
                            choosenDeliverySlot = deliverySlot
                            deliveryMethodInEditMode = false
                            verifyDeliveryMethod(
                                deliveryMethod, correctPostCode, correctLocale,
                                isPostCodeChanged, address
                            )
                            showPaymentContinueButton()
                        },
                        onEditClicked = {
                            mBinding.scrollView.scrollTo(0, 0)
                            deliveryMethodInEditMode = true
                            mBinding.layoutDeliveryAddress.visibility = View.GONE
                            mBinding.totalsContainer.visibility = View.GONE
                            showPaymentContinueButton()
                        },
                        onNominatedMethodSelected = { focusOnView(mBinding.layoutDeliveryAddress) },
                        errorMessage = { messageResId -> showErrorMessage(messageResId) }
                    )
                }

        addFragment(deliveryMethodFragment, R.id.layout_delivery_method)
    }

    /**
     * Does nothing once the fragment is detached, since the strings and snackbar need a context;
     * the connection error string takes the app name as its format argument, and every other id is
     * used as plain text.
     */
    private fun showErrorMessage(messageResId: Int) {

        if (isAdded) {
            val message =
                if (messageResId == R.string.payment_error_problem_in_connecting) {
                    getString(messageResId, getString(R.string.app_name))
                } else {
                    getString(messageResId)
                }
            showSnackBarMessage(message)
        }
    }

    /**
     * Pops the activity back stack inclusively up to the entry named by this class's simple name,
     * then adds the confirmation to the checkout frame as a new back stack entry.
     */
    private fun showOrderConfirmation(orderCode: String, orderStatusId: Int) {
        mBinding.progressView.visibility = View.GONE

        val orderConfirmationFragment =
            OrderConfirmationFragment.getInstance(orderCode, orderStatusId)

        val tag = OrderSummaryFragment::class.simpleName
        requireActivity().supportFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        requireActivity().supportFragmentManager.beginTransaction().add(
            R.id.checkout_content_frame,
            orderConfirmationFragment
        )
            .addToBackStack(null).commit()
    }

    /**
     * Does nothing without a cached cart. Totals are written only when the cart has a delivery
     * method display name, but the gift card flag is set either way, and showPaymentsFragment
     * passes it to the payment step. Any exception is logged, not thrown, so a bad cart leaves the
     * totals and flag as they were.
     */
    internal fun showOrderTotals() {
        viewModel.getCacheCart()?.let { cart: Cart ->
            try {

                val deliverySlotCost = PriceFormatter.formatAmount(
                    requireContext(), cart.deliverySubtotal?.amount,
                    cart.deliverySubtotal?.currency, true, Locale.getDefault()
                )

                cart.delivery?.deliveryMethodDisplayName?.let {
                    setOrderDetails(
                        viewModel.getFormattedSubtotalBeforeDiscounts(cart),
                        it,
                        deliverySlotCost,
                        viewModel.getFormattedDiscountAndSavings(cart),
                        viewModel.getBalanceToPay(cart), cart
                    )
                }

                // Nothing left to pay means the gift card covers the whole order
                viewModel.giftCardPayment = ((viewModel.getBalanceToPay(cart) == "0.00"))

            } catch (e: Exception) {
                ErrorLogger.logException(e, true)
            }
        }
    }

    // Payment may only continue once no checkout step is being edited
    internal fun showPaymentContinueButton() {
        // Example: with method and address done but billing still open, billingAddressInEditMode
        // is true, so false is passed and the button stays disabled.
        paymentTypesFragment?.showPaymentContinueButton(
            !deliveryMethodInEditMode && !storeDeliveryInEditMode &&
                    !deliveryAddressInEditMode && !billingAddressInEditMode
        )
    }

    /**
     * Shows the promo area and hides payment, items and totals until the payment list loads. It
     * builds the payment step from the payer, token, gift card flag and payment fields on the
     * binding's view model, which onCreateView sets. If the binding has no view model, no fragment
     * is created or added.
     */
    internal fun showPaymentsFragment() {
        val binding = mBinding
        binding.promoContainer.visibility = View.VISIBLE
        showAllViews(false)

        val paymentFragment = binding.viewModel?.let {
            PaymentTypesFragment().newInstance(
                it.payerID, it.authToken, it.giftCardPayment,
                it.paymentMethodID, it.paymentID, it.paymentData
            )
        }
        // The stored reference is what showPaymentContinueButton calls; payment completion leads
        // to order confirmation, and the loader callback toggles this screen's progress view.
        paymentTypesFragment = paymentFragment?.apply {
            setEventCallBack(onPaymentCompleted = { orderCode, orderStatusId ->
                showOrderConfirmation(orderCode, orderStatusId)
            },
                onPaymentListLoaded = { showAllViews(true) },
                errorMessageInt = { messageResId ->
                    showErrorMessage(messageResId)
                },
                errorMessageString = { errorMessage ->
                    showSnackBarMessage(errorMessage)
                },
                showOrderSummaryLoader = { isVisible ->
                    binding.progressView.visibility = if (isVisible) View.VISIBLE else View.GONE
                })
        }
        paymentTypesFragment?.let { addFragment(it, R.id.layout_payment_types) }
    }

    /**
     * Skipped when detached; an indefinite snackbar stays until its dismiss action is pressed or
     * another snackbar replaces it, and the colours set after show still apply to the visible
     * view.
     */
    private fun showSnackBarMessage(message: String) {

        if (isAdded) {
            val snackBar =
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    message,
                    Snackbar.LENGTH_INDEFINITE
                )
            snackBar.setAction(
                resources.getString(R.string.checkout_snackbar_dismiss_button_text)
            ) {
                snackBar.dismiss()
            }
            snackBar.show()
            snackBar.setActionTextColor(Color.WHITE)
            snackBar.view.setBackgroundColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.snackbar_background_standard
                )
            )
        }
    }

    /**
     * Opens the store step only when a method id is given. Unless reopened from billing editing,
     * completion opens billing with the store address and the delivery address layout hidden,
     * closes this step and refreshes totals. When reopened, completion does nothing. Editing
     * rebuilds billing with no address and the delivery address edit flag set, so billing
     * completion will not start payment.
     */
    private fun showStoreDeliveryView(
        postCode: String?,
        locale: String?,
        deliveryMethodId: String?,
        isBillingAddressEditMode: Boolean
    ) {
        if (deliveryMethodId != null) {
            val storeDeliveryFragment = StoreDeliveryFragment()
                .newInstance(postCode, deliveryMethodId)
                .apply {
                    setEventCallBack(
                        storeDeliverySetupCompleted = { deliveryAddress ->
                            if (!isBillingAddressEditMode) {
                                showBillingAddressView(
                                    deliveryAddress, postCode, locale,
                                    hideDeliveryAddress = true, false
                                )
                                storeDeliveryInEditMode = false
                                showPaymentContinueButton()
                                showOrderTotals()
                            }
                        },
                        onEditClick = {
                            storeDeliveryInEditMode = true
                            mBinding.layoutDeliveryAddress.visibility = View.GONE
                            showBillingAddressView(
                                null, postCode, locale,
                                hideDeliveryAddress = true, isDeliveryAddressEditMode = true
                            )
                            showPaymentContinueButton()
                        },
                        errorMessage = { messageResId -> showErrorMessage(messageResId) }
                    )
                }

            addFragment(storeDeliveryFragment, R.id.layout_store_delivery)
        }
    }

    /**
     * For C&C, the totals container is shown, the store step opens and its flag is set true.
     * Otherwise the store flag is cleared, totals are hidden, and the delivery address step opens.
     * When the post code was corrected, billing opens directly with the entered address instead,
     * or nothing opens if that address is null. Totals are refreshed here only on the non-C&C
     * path; for C&C they refresh when the store step completes.
     */
    private fun verifyDeliveryMethod(
        deliveryMethod: DeliveryMethod,
        postCode: String?,
        locale: String?,
        isPostCodeChanged: Boolean,
        address: Address?
    ) {
        this@OrderSummaryFragment.deliveryMethod = deliveryMethod
        if (deliveryMethod.isCAndC) {
            mBinding.totalsContainer.visibility = View.VISIBLE
            mBinding.layoutDeliveryAddress.visibility = View.GONE
            showStoreDeliveryView(postCode, locale, deliveryMethod.iD, false)
            storeDeliveryInEditMode = true
        } else {
            storeDeliveryInEditMode = false
            mBinding.totalsContainer.visibility = View.GONE
            if (!isPostCodeChanged) {
                showDeliveryAddressView(postCode, locale, false, address)
            } else {
                address?.let {
                    showBillingAddressView(
                        address, postCode, locale, false,
                        false
                    )
                }
            }
            showOrderTotals()
        }
    }

    /**
     * Inflates with attachToParent false because the fragment system attaches the root itself;
     * binding the view model lets the layout and showPaymentsFragment read it through
     * mBinding.viewModel.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_order_summary, container, false)
        mBinding.viewModel = viewModel
        mBinding.errorInclude.bannerContainer.setOnClickListener(onClickJDXUnlimitedBanner)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        getLoyaltyDetails()
    }

    /**
     * Copies checkout details from the arguments into the view model before any step is created,
     * so the child fragments built below receive names, email and payment details. PaymentData is
     * read with the typed getParcelable on API 33 and later and the deprecated untyped call before
     * that; a missing key gives null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {

            val pd: PaymentData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("paymentData", PaymentData::class.java)
            } else {
                @Suppress("DEPRECATION")
                (it.getParcelable("paymentData") as PaymentData?)
            }

            // Missing keys fall back to Bundle defaults: null strings, false booleans and 0 for
            // paymentMethod.
            viewModel.setGuestCustomerDetails(
                it.getString("emailAddress"),
                it.getBoolean("isGuest"),
                it.getString("phoneNumber"),
                it.getString("firstName"),
                it.getString("lastName"),
                it.getString("password"),
                it.getString("authToken"),
                it.getString("payerID"),
                it.getBoolean("giftCardPayment", false),
                it.getString("paymentID"),
                it.getInt("paymentMethod"),
                pd
            )

        }

        // Observed for the view lifecycle only; a non-null expiry date selects the enrolled banner
        // with that date, and null selects the default banner logic.
        viewModel.showLoyaltyBanner.observe(viewLifecycleOwner) { banner ->
            if (banner.expiryDate != null) {
                displayEnrolledBanner(
                    banner.expiryDate,
                    banner.loyaltyConfiguration.configuration
                )
            } else {
                displayDefaultBanner(banner.loyaltyConfiguration.configuration)
            }
        }

        // The flow always starts at the delivery method step with no post code, locale or address,
        // and totals are shown at once from the cached cart, if there is one.
        showDeliveryMethodView(null, false, null, null)
        showOrderTotals()
    }

    companion object
}
