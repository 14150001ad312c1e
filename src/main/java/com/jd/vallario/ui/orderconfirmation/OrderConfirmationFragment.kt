/*
 * Shows the order confirmation screen after checkout and fills it from OrderConfirmationViewModel.
 * onCreateView validates the fragment arguments and inflates the layout. onViewCreated then does
 * the setup in a fixed order: it observes LiveData for the delivery summary, tracking status and
 * errors, and pulls basket items, promotions and addresses through direct getters. It finishes
 * with viewModel.clearData(), so all the reads come before that call. The GDPR buttons open their
 * URLs in a WebViewFragment added into the checkout content frame. Several steps cast the host to
 * CheckoutActivity, so the fragment expects that activity as its host.
 */
package com.jd.vallario.ui.orderconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding.FragmentOrderConfirmationBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.checkout.CheckoutActivity
import com.jd.vallario.ui.checkout.basket.BasketAdapterV2
import com.jd.vallario.ui.checkout.basket.BasketAdapterV2.Companion.BasketItem
import com.jd.vallario.ui.checkout.basket.BasketAdapterV2.Companion.ViewType
import com.jd.vallario.ui.checkout.basket.FullfillmentVisibilityMode
import com.jd.vallario.ui.list.RecyclerItemDecoration
import com.jd.vallario.ui.modal.views.ModalActivity
import com.jd.vallario.ui.webview.WebViewFragment
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.cart.PaymentMethod
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.exception.BaseException
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.util.IProductImageUtils
import com.urbanairship.UAirship
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorMapper
import errors.SnippetRegistry
import price.PriceFormatter
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class OrderConfirmationFragment : Hilt_OrderConfirmationFragment() {
    /**
     * Assigned in onCreateView, so touching it in any earlier callback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOrderConfirmationBinding
    private val viewModel: OrderConfirmationViewModel by viewModels()
    /**
     * Set from the arguments; used for the "#" order number text, the expedited tracking check and
     * the order tracker launch.
     */
    private lateinit var orderConfirmationId: String
    /**
     * -1 marks a missing value; onCreateView rejects it, so once the view exists this holds an id
     * compared with PaymentMethodMasterpass.id.
     */
    private var paymentMethod: Int = -1

    @Inject
    lateinit var fasciaConfigRepository: FasciaConfigRepository

    @Inject
    lateinit var prodImageUtils: IProductImageUtils

    companion object {
        /**
         * The bundle keys must match the ones read in onCreateView; for example
         * getInstance("A1B2", id) later shows "#A1B2" in the footer.
         */
        fun getInstance(confirmationId: String, paymentMethod: Int): OrderConfirmationFragment {
            val fragment = OrderConfirmationFragment()
            fragment.arguments = bundleOf("key.order.confirmation.id" to confirmationId,
                    "key.payment.method" to paymentMethod)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Arguments are checked before inflation, and any gap throws IllegalArgumentException.
        // getInt defaults to -1, so a missing key and a stored -1 fail the same way.
        arguments?.let { args ->
            orderConfirmationId = args.getString("key.order.confirmation.id")
                    ?: throw IllegalArgumentException("No order confirmation id found")
            paymentMethod = args.getInt("key.payment.method", -1)
            if (paymentMethod == -1) {
                throw IllegalArgumentException("No payment method found")
            }
        } ?: run {
            throw IllegalArgumentException("No arguments found")
        }

        binding = FragmentOrderConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears the ViewModel data a second time, after onViewCreated has already done so.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearData()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Runs on every resume, so the screen view is tracked each time and the GDPR click listeners
     * are set again, replacing the earlier ones.
     */
    override fun onResume() {
        super.onResume()
        viewModel.screenViewed("Order Confirmation", OrderConfirmationFragment::class.java.simpleName)
        if (viewModel.getMarketingConfigStatus()) {
            binding.paymentView.card.visibility = View.GONE
        } else {
            binding.paymentView.run {
                // Both URLs are required; if either is null or empty the whole GDPR card is hidden
                // rather than showing a single button.
                if (viewModel.getUnsubscribeUrl().isNullOrEmpty() || viewModel.getUpdateUrl().isNullOrEmpty()) {
                    card.visibility = View.GONE
                } else {
                    setupGdprButton(unsubscribeButton, viewModel.getUnsubscribeUrl())
                    setupGdprButton(updateButton, viewModel.getUpdateUrl())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With an empty cart the host activity is finished and none of the observers or views
        // below are set up.
        if (viewModel.cartIsEmpty()) {
            requireActivity().finish()
        } else {
            // Observers are bound to viewLifecycleOwner, so they stop delivering once this view is
            // destroyed.
            viewModel.deliveryAddressData.observe(viewLifecycleOwner) { address: OrderConfirmationContract.ViewState.DeliveryAddress ->
                binding.deliveryView.run {
                    valueText.text = address.name
                    giftCardText.text = address.description
                    labelText.text = PriceFormatter.formatAmount(requireContext(), address.amount,
                            address.currency, true, Locale.getDefault())
                }
            }

            // The order card stays in its layout state until the first tracking status arrives,
            // then becomes visible.
            viewModel.trackingStatusData.observe(viewLifecycleOwner) { data: OrderConfirmationContract.ViewState.TrackingStatus ->
                binding.orderCard.visibility = View.VISIBLE
                binding.orderStatusView.run {
                    setETAText(data.estimatedDeliveryTime)
                    setDuffleBagAnimation(data.status)
                }
            }

            // Only a BaseException on a CheckoutActivity host produces a Snackbar, anchored to
            // checkout_root; any other error is dropped.
            viewModel.errorState.observe(viewLifecycleOwner) { throwable ->
                if (throwable is BaseException && activity is CheckoutActivity) {
                    val parentLayout = requireActivity().findViewById<RelativeLayout>(R.id.checkout_root)
                    Snackbar.make(parentLayout, ErrorMapper.getMessageId(throwable),
                            Snackbar.LENGTH_SHORT).show()
                }
            }

            // Both run on every onViewCreated that reaches this branch, so re-creating the view
            // tags the channel and requests a review again.
            setUrbanAirshipTags()
            startInAppReviews()

            // Set the toolbar title for this screen
            (requireActivity() as CheckoutActivity).updateCheckoutToolbarTitle(resources.getString(R.string.order_confirmation_heading_order_confirmation_text))

            binding.confirmButton.setOnClickListener {
                viewModel.showHomeScreen()
            }

            // GDPR
            val gdprContent = SnippetRegistry.getInstance().findByName("gdpr-success")
            // With no "gdpr-success" snippet the title keeps its layout defaults; otherwise it
            // shows only when the content is non-empty.
            gdprContent?.let {
                binding.paymentView.run {
                    title.text = it.content
                    title.visibility = if (!it.content.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            }


            //Masterpass Image
            val isMasterpass = paymentMethod == PaymentMethod.PaymentMethodMasterpass.id
            binding.footerView.masterpassImage.visibility = if (isMasterpass) View.VISIBLE else View.GONE

            // The id is shown verbatim after a hash, e.g. "A1B2" becomes "#A1B2".
            binding.footerView.orderNumberText.text = String.format("#%s", orderConfirmationId)

            // Load Basket Items
            loadBasketItems()

            // Addresses
            setAddresses()

            // Delivery Method
            setDeliveryMethod()

            // Expedited Orders tracking
            setExpeditedOrderTracking()

            // Track Order button
            setTrackOrderButtonListener()

            // The indicator is hidden only when the host is a MainActivity; other hosts skip this
            // step.
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).hideActivityIndicator()
            }
            // Comes after every getter call above, since those calls read the data this clears.
            viewModel.clearData()
        }
    }

    /**
     * Builds two row lists. Each cart product becomes one ITEM row. Each promotion that has
     * products becomes a HEADER row, one ITEM row per product, then a FOOTER row. For example,
     * promotions with 3 and 1 products give 5 + 3 = 8 promo rows. Promotions with null or empty
     * products add no rows.
     */
    private fun loadBasketItems() {
        //Basket
        val cartProducts = viewModel.getCartProducts()
        val basketList = ArrayList<BasketItem>()
        cartProducts.forEach {
            basketList.add(BasketItem(ViewType.ITEM, it))
        }
        // The cart list shows quantity increments and is not a promo group; -1 gives it no promo
        // row number.
        val adapter = BasketAdapterV2(cartProducts = basketList, isPromoGroup = false, displayQuantityIncrements = true, isOrderConfirmation = false,
                promoGroupRowNumber = -1,
                productDetailsExecutor = { url -> startActivity(ModalActivity.getIntent(context, url)) },
                isVirtualProduct = isVirtualProduct, productImageUtils = prodImageUtils, fasciaConfigRepository = fasciaConfigRepository)

        with(binding.footerView.itemsRecyclerView) {
            addItemDecoration(RecyclerItemDecoration(context))
            this.adapter = adapter
        }

        // Post Melneto line items data
        viewModel.postLineItemsForMelneto()

        //Promotions
        val promotions = viewModel.getPromotions()
        // promoGroupRowNumber below is promotions.size - 1 and counts skipped promotions too; the
        // two-promotion example gives 1.
        val promoList = ArrayList<BasketItem>()
        promotions.forEach { promotion ->
            if (!promotion.products.isNullOrEmpty()) {
                promoList.add(BasketItem(ViewType.HEADER, promotion))
                promotion.products?.map {
                    BasketItem(ViewType.ITEM, it)
                }?.let { promoList.addAll(it) }
                promoList.add(BasketItem(ViewType.FOOTER, promotion))
            }
        }

        // A read-only copy is handed to the adapter, so later changes to promoList cannot reach
        // it.
        val immutableList = promoList.toList()
        // The promo list is hidden when no promotion contributed rows.
        if (immutableList.isNotEmpty()) {
            val promoAdapter = BasketAdapterV2(cartProducts = immutableList, isPromoGroup = true, displayQuantityIncrements = false, isOrderConfirmation = false,
                    promoGroupRowNumber = promotions.size - 1,
                    productDetailsExecutor = { url -> startActivity(ModalActivity.getIntent(context, url)) },
                    visibilityMode = FullfillmentVisibilityMode.NONE,
                    isVirtualProduct = isVirtualProduct,
                    productImageUtils = prodImageUtils, fasciaConfigRepository = fasciaConfigRepository)
            with(binding.footerView.promoRecyclerView) {
                addItemDecoration(RecyclerItemDecoration(context))
                this.adapter = promoAdapter
            }

            binding.footerView.promoRecyclerView.visibility = View.VISIBLE
        } else {
            binding.footerView.promoRecyclerView.visibility = View.GONE
        }
    }

    /**
     * The isAdded and isStateSaved checks stop commit() from running after onSaveInstanceState,
     * where it would throw IllegalStateException. The WebViewFragment is added, not replaced, so
     * this fragment stays underneath, and the back-stack entry lets Back remove it. The toolbar
     * title is cleared first.
     */
    private fun navigateToExternalURL(target: String) {
        if (isAdded && !parentFragmentManager.isStateSaved) {
            (requireActivity() as CheckoutActivity).updateCheckoutToolbarTitle("")
            val fragment = WebViewFragment()
            fragment.arguments = bundleOf("showControls" to false, "target" to target)
            val fragmentTransaction = parentFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.checkout_content_frame, fragment)
            fragmentTransaction.addToBackStack("javaClass")
            fragmentTransaction.commit()
        }
    }

    /**
     * A property lambda handed to both adapters; it reads the ViewModel only when an adapter calls
     * it with a SKU.
     */
    private val isVirtualProduct: (sku: String) -> Boolean = { sku: String ->
        viewModel.isVirtualProduct(sku)
    }

    /**
     * Each address field row is hidden when its value is empty. The delivery summary is hidden
     * when there is no delivery address, and the billing layout when there is no billing address.
     */
    private fun setAddresses() {
        binding.deliveryView.run {
            viewModel.getDeliveryAddress()?.let { deliveryAddress ->
                summaryLayout.visibility = View.VISIBLE
                injectFullNameTo(deliveryAddress, orderConfirmationDeliveryAddressNameSaved)
                injectTo(deliveryAddress.address1, orderConfirmationDeliveryAddressAddress1Saved)
                injectTo(deliveryAddress.address2, orderConfirmationDeliveryAddressAddress2Saved)
                injectTo(deliveryAddress.town, orderConfirmationDeliveryAddressAddressTownSaved)
                injectTo(deliveryAddress.county, orderConfirmationDeliveryAddressAddressCountySaved)
                injectTo(deliveryAddress.postcode, orderConfirmationDeliveryAddressAddressPostcodeSaved)
                injectTo(deliveryAddress.country, orderConfirmationDeliveryAddressAddressCountrySaved)
            } ?: run {
                summaryLayout.visibility = View.GONE
            }
        }

        binding.orderItemsView.run {
            val billingAddress = viewModel.getBillingAddress()
            val hasBillingAddress = billingAddress != null
            billingAddressLayout.visibility = if (hasBillingAddress) View.VISIBLE else View.GONE
            if (billingAddress != null) {
                injectFullNameTo(billingAddress, orderConfirmationBillingAddressNameSaved)
                injectTo(billingAddress.address1, orderConfirmationBillingAddressAddress1Saved)
                injectTo(billingAddress.address2, orderConfirmationBillingAddressAddress2Saved)
                injectTo(billingAddress.town, orderConfirmationBillingAddressAddressTownSaved)
                injectTo(billingAddress.county, orderConfirmationBillingAddressAddressCountySaved)
                injectTo(billingAddress.postcode, orderConfirmationBillingAddressAddressPostcodeSaved)
                injectTo(billingAddress.country, orderConfirmationBillingAddressAddressCountrySaved)
            }
        }
    }

    private fun setDeliveryMethod() {
        viewModel.setDeliveryMethod()
    }

    private fun setExpeditedOrderTracking() {
        // Passes the confirmation id read from the arguments to the ViewModel's expedited tracking
        // check.
        viewModel.checkExpeditedTracking(this@OrderConfirmationFragment.orderConfirmationId)
    }

    private fun setTrackOrderButtonListener() {
        // Launches the tracker for this order, then finishes the host activity.
        binding.continueButton.setOnClickListener {
            viewModel.launchOrderTracker(orderConfirmationId)
            requireActivity().finish()
        }
    }

    private fun setUrbanAirshipTags() {
        // apply() commits the tag edit to the shared channel; without it the "Purchased" tag would
        // not be saved.
        UAirship.shared().channel.editTags().addTag("Purchased").apply()
    }

    /**
     * Both names must be non-null; for example "Ann" and "Lee" give "Ann Lee", while a null part
     * hides the view entirely.
     */
    private fun injectFullNameTo(address: Address, view: CustomTextView) {
        if (address.firstName != null && address.lastName != null) {
            view.text = String.format("%s %s", address.firstName, address.lastName)
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Only ever hides the view and never sets it back to VISIBLE, so a shown value depends on the
     * layout's default visibility.
     */
    private fun injectTo(s: String?, view: CustomTextView) {
        if (s.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = s
        }
    }

    /**
     * The URL is captured when the listener is set; a null target makes the button do nothing on
     * click.
     */
    private fun setupGdprButton(button: CustomButton, target: String?) {
        button.setOnClickListener {
            target?.let { navigateToExternalURL(it) }
        }
    }

    /**
     * The review info request is asynchronous. The flow launches only if the request succeeded and
     * the fragment is still added, because requireActivity() would throw after detach. The launch
     * result is ignored by the empty listener.
     */
    private fun startInAppReviews() {
        val reviewManager = ReviewManagerFactory.create(requireContext())
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful && isAdded) {
                val reviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
                flow.addOnCompleteListener { }
            }
        }
    }

}
