/*
 * Shows one order's tracking and summary screen. On view creation it reads the order id, user type
 * and lookup fields from the fragment arguments and asks the view model to load the order as a
 * returning or guest customer. It then observes about two dozen LiveData streams from the view
 * model, and each stream is routed to a single setter that updates the data-bound layout, opens a
 * dialog or starts an activity. The binding is assigned in onCreateView, so every setter depends
 * on that call having run. isMapReady keeps the map fragment from being added more than once, and
 * onDestroyView stops the view model's timer.
 */
package com.jd.vallario.ui.orders.orderdetails

import android.Manifest.permission.CALL_PHONE
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jd.vallario.R
import com.jd.vallario.ui.account.MyAccountActivity
import com.jd.vallario.ui.faq.FAQActivity
import com.jd.vallario.ui.orders.orderdetails.adapter.ProductsRecyclerAdapter
import com.jd.vallario.ui.orders.orderdetails.dialogs.OrderStatusDialog
import com.jd.vallario.ui.orders.orderdetails.view.OrderStatusETAView
import com.jd.vallario.ui.orders.orderdetails.view.maps.OrderTrackingMapFragment
import com.jd.vallario.ui.orders.orderdetails.view.orderstatus.OrderStatusView
import com.vallario.domain.entities.order.Address
import com.vallario.domain.entities.order.Line
import com.vallario.domain.entities.order.TrackingStatus
import com.vallario.domain.entities.order.expedited.Courier
import com.vallario.domain.entities.order.expedited.ShippingDetails
import com.vallario.domain.entities.price.Price
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.NoNetworkException
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OrderTrackingFragmentBinding
import errors.ErrorMapper
import price.PriceFormatter
import snackbar.SnippetSnackbarManager
import java.util.Locale

/**
 * Hilt entry point, so the Hilt-generated base class can provide the view model's dependencies.
 * Most setters return early when the fragment is not added, so late LiveData emissions or
 * callbacks do not reach requireContext() on a detached fragment.
 */
@AndroidEntryPoint
class OrderDetailFragmentV2 : Hilt_OrderDetailFragmentV2() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation. onCreateView also
     * hands it to the binding, which is how the layout and the subtitle click reach it.
     */
    private val viewModel: OrderDetailViewModel by viewModels()
    /**
     * Set to true on the first showMapTracking call and never reset here. It lives on the
     * fragment, not the view, so a value replayed after the view is recreated does not add a
     * second map fragment.
     */
    private var isMapReady = false

    /**
     * Assigned only in onCreateView. A setter that runs before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OrderTrackingFragmentBinding

    /** Hide the duffle bag track */
    private fun hideHorizontalProgressView() {
        if (isAdded) {
            // Hides the bar and also clears the ETA description line, because that line belongs to
            // the same horizontal track.
            binding.statusView.showHorizontalProgress(show = false)
            binding.statusView.setETADescriptionLine(null)
        }
    }

    /** Hide the map view */
    private fun hideMapView() {
        if (isAdded) {
            binding.statusView.hideMapView()
        }
    }

    private fun hideUI() {
        if (isAdded) {
            // Hides the whole screen content with GONE. Nothing in this class makes rootLayout
            // visible again.
            binding.rootLayout.visibility = View.GONE
        }
    }

    private fun initViews() {
        // Rewraps the subtitle's current text so the underline spans all of it, from 0 to length.
        // For example, a 12-character label gets a span from 0 to 12, and flags are 0.
        binding.subtitleText.text = SpannableString(binding.subtitleText.text).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }

        binding.subtitleText.setOnClickListener {
            // binding.viewModel is set in onCreateView before onViewCreated calls initViews, so
            // this optional call reaches the view model.
            binding.viewModel?.onNeedHelpWithOrderClicked()
        }
    }

    private fun launchFAQ() {
        if (isAdded) {
            val intent = Intent(requireContext(), FAQActivity::class.java)
            // CLEAR_TOP reuses an existing FAQActivity in the task and finishes the activities
            // above it. NEW_TASK lets the start run from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            requireContext().startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    @Suppress("ComplexMethod")
    internal fun setBillingAddress(address: Address?) {
        val cellBillingAddress = binding.itemSummary

        if (isAdded) {
            when (address) {
                null -> {
                    cellBillingAddress.orderStatus.visibility = View.GONE
                    cellBillingAddress.itemQuantity.visibility = View.GONE
                    cellBillingAddress.itemName.visibility = View.GONE
                    cellBillingAddress.itemPrice.visibility = View.GONE
                    cellBillingAddress.deliveryDate.visibility = View.GONE
                    cellBillingAddress.orderDate.visibility = View.GONE
                    cellBillingAddress.deliveryAddress.visibility = View.GONE
                }
                else -> {
                    // Joined by a string template, so firstName "Ann" and lastName "Lee" give "Ann
                    // Lee". A null part prints as the text "null".
                    cellBillingAddress.itemQuantity.text = "${address.firstName} ${address.lastName}"
                    cellBillingAddress.itemName.text = address.address1
                    // Shown only when address2 is non-null and non-empty. A null address2 makes
                    // isNotEmpty() yield null, and null == true is false, so the view is set to
                    // GONE.
                    if (address.address2?.isNotEmpty() == true) {
                        cellBillingAddress.itemPrice.visibility = View.VISIBLE
                        cellBillingAddress.itemPrice.text = address.address2
                    } else {
                        cellBillingAddress.itemPrice.visibility = View.GONE
                    }
                    cellBillingAddress.deliveryDate.text = address.town
                    cellBillingAddress.orderDate.text = address.county
                    cellBillingAddress.deliveryAddress.text = address.postcode
                }
            }
        }
    }

    private fun setClickListenerForCarrierCancelled() {
        if (isAdded) {
            // Passes an empty cancelled time, so the dialog opened later from the ETA view shows a
            // blank time line.
            showUnableToDeliveryDialog("")
        }
    }

    /** Set tracking data */
    internal fun setDataForTracking(order: TrackingStatus) {
        if (isAdded) {
            binding.statusView.setDataForTracking(order)
        }
    }

    @SuppressLint("SetTextI18n")
    @Suppress("ComplexMethod")
    internal fun setDeliveryAddress(address: Address?) {
        val cellDeliveryAddress = binding.itemSummary

        if (isAdded) {
            when (address) {
                null -> {
                    cellDeliveryAddress.totalPrice.visibility = View.GONE
                    cellDeliveryAddress.discount.visibility = View.GONE
                    cellDeliveryAddress.subtotal.visibility = View.GONE
                    cellDeliveryAddress.shippingCost.visibility = View.GONE
                    cellDeliveryAddress.billingAddress.visibility = View.GONE
                    cellDeliveryAddress.trackingNumber.visibility = View.GONE
                    cellDeliveryAddress.paymentMethod.visibility = View.GONE
                }
                else -> {
                    cellDeliveryAddress.discount.text = "${address.firstName} ${address.lastName}"
                    cellDeliveryAddress.subtotal.text = address.address1
                    if (address.address2?.isNotEmpty() == true) {
                        cellDeliveryAddress.shippingCost.visibility = View.VISIBLE
                        cellDeliveryAddress.shippingCost.text = address.address2
                    } else {
                        cellDeliveryAddress.shippingCost.visibility = View.GONE
                    }
                    cellDeliveryAddress.billingAddress.text = address.town
                    cellDeliveryAddress.trackingNumber.text = address.county
                    cellDeliveryAddress.paymentMethod.text = address.postcode
                }
            }
        }
    }

    internal fun setDeliveryTotal(price: Price?) {
        if (isAdded) {
            // A null price passes a null amount and currency to the formatter. hidePriceIfZero =
            // true and the device locale are used for all three totals.
            val deliveryTotal = PriceFormatter.formatAmount(
                requireContext(),
                price?.amount,
                price?.currency,
                hidePriceIfZero = true,
                Locale.getDefault()
            )

            binding.actionsSection.deliveryTotal.text = deliveryTotal
        }
    }

    /** Set progress ETA Description */
    internal fun setETADescription(order: TrackingStatus) {
        if (isAdded) {
            // OrderUtils builds the description line from the tracking status and the context's
            // resources.
            val etaDescription = OrderUtils.getETADescriptionLine(requireContext(), order)
            binding.statusView.setETADescriptionLine(etaDescription)
        }
    }

    /** Set grandTotal value */
    internal fun setGrandTotal(price: Price?) {
        if (isAdded) {
            val grandTotal = PriceFormatter.formatAmount(
                requireContext(),
                price?.amount,
                price?.currency,
                hidePriceIfZero = true,
                Locale.getDefault()
            )

            binding.actionsSection.grandTotal.text = grandTotal
        }
    }

    /** Set product SubTotal value */
    internal fun setProductSubTotal(price: Price?) {
        if (isAdded) {
            val productSubTotal = PriceFormatter.formatAmount(
                requireContext(),
                price?.amount,
                price?.currency,
                hidePriceIfZero = true,
                Locale.getDefault()
            )

            // All three totals go through the same formatter call with only the target view
            // changed, so a change to the format must be made in three places.
            binding.actionsSection.productSubTotal.text = productSubTotal
        }
    }

    internal fun setProducts(products: List<Line>) {
        if (isAdded) {
            val productsRecyclerView = binding.priceSection.list
            // Each emission installs a new vertical layout manager and a new adapter. The list is
            // therefore replaced wholesale rather than diffed.
            productsRecyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            productsRecyclerView.adapter = ProductsRecyclerAdapter(products, viewModel.productImageUtils)
        }
    }

    /** Show courier tracking button */
    internal fun showCourierTrackingButton(shippingDetails: ShippingDetails) {
        shippingDetails.trackingURL?.let { trackingURL ->
            if (trackingURL.startsWith("http://") || trackingURL.startsWith("https://")) {
                binding.noticeText.visibility = View.VISIBLE

                // The click builds a Custom Tab whose light-scheme toolbar uses
                // fascia_main_colour, and opens the URL captured when the listener was set.
                binding.noticeText.setOnClickListener {
                    val builder = CustomTabsIntent.Builder()
                    val params = CustomTabColorSchemeParams.Builder().apply {
                        setToolbarColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.fascia_main_colour,
                                null
                            )
                        )
                    }.build()
                    builder.setColorSchemeParams(
                        CustomTabsIntent.COLOR_SCHEME_LIGHT, params
                    )
                    val customTabsIntent = builder.build()
                    customTabsIntent.launchUrl(requireContext(), Uri.parse(trackingURL))
                }
            } else {
                binding.noticeText.visibility = View.GONE
            }
        } ?: run {
            binding.noticeText.visibility = View.GONE
        }
    }

    /** Show ETA View */
    internal fun showETAView(show: Boolean) {
        if (isAdded) {
            binding.statusView.showETAView(show = show)
        }
    }

    /** Show the duffle bag track */
    internal fun showHorizontalProgressView(order: TrackingStatus?) {
        if (isAdded) {
            // The bar is shown even when order is null. In that case no progress value is set, but
            // the description is still computed with a null order.
            binding.statusView.showHorizontalProgress(show = true)

            order?.let {
                binding.statusView.setETAHorizontalProgress(
                    OrderUtils.getOrderProgress(
                        it
                    )
                )
            }

            val etaDescription = OrderUtils.getETADescriptionLine(requireContext(), order)
            binding.statusView.setETADescriptionLine(etaDescription)
        }
    }

    private fun showLoginToViewOrderDialog() {
        if (isAdded) {
            // The dismiss listener pops the activity's back stack. AlertDialog dismisses itself
            // after either button or a cancel, so this screen is popped on every path out of the
            // dialog.
            val dialogBuilder = AlertDialog.Builder(activity)
            dialogBuilder.setTitle(resources.getString(R.string.app_name)).setMessage(
                resources.getString(R.string.guest_tracking_denied_message)
            ).setPositiveButton(resources.getString(R.string.jdx_unlimited_sign_in)) { _, _ ->

                val account = Intent(context, MyAccountActivity::class.java)
                // The integer list 1, 2, 3 is passed unchanged to MyAccountActivity under
                // KEY_FEATURE_LIST.
                val featureList: ArrayList<Int> = ArrayList()
                featureList.add(1)
                featureList.add(2)
                featureList.add(3)
                account.putIntegerArrayListExtra(
                    "KEY_FEATURE_LIST",
                    featureList
                )
                account.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                requireActivity().startActivity(account)
            }.setOnDismissListener {
                requireActivity().supportFragmentManager.popBackStack()
            }.setNegativeButton(
                resources.getString(R.string.address_manager_delete_no_button_text)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            val productAlertDialog: AlertDialog = dialogBuilder.create()
            productAlertDialog.show()
        }
    }

    /** Show Full Map view tracking */
    internal fun showMapTracking(shippingDetails: ShippingDetails) {
        if (isAdded && !isMapReady) {
            // Set before the container check, so a null container also blocks later attempts.
            isMapReady = true
            val mapViewContainer = binding.statusView.orderTrackingMapContainerView
            if (mapViewContainer != null) {
                val fragment =
                    OrderTrackingMapFragment(
                        initShippingDetails =
                        shippingDetails
                    )
                // The map is added through the child fragment manager into the status view's
                // container and put on that manager's back stack. After that the status view is
                // told about the fragment, and the vertical progress is hidden.
                childFragmentManager.beginTransaction()
                    .add(mapViewContainer.id, fragment)
                    .addToBackStack(null).commit()

                binding.statusView.onMapTrackerAdded(fragment)
                binding.statusView.showVerticalProgressView(false)
            }
        }
    }

    /** Show the map view */
    internal fun showMapView(shippingDetails: ShippingDetails) {
        if (isAdded) {
            // Unlike showMapTracking, this delegates to the status view and does not add a child
            // fragment or check isMapReady.
            binding.statusView.showMapView(shippingDetails)
        }
    }

    internal fun showPositiveHandover(positiveHandover: String?) {
        // Passes the value straight to the status view, null included.
        binding.statusView.showPositiveHandover(positiveHandover)
    }

    private fun showUnableToDeliveryDialog(cancelledTime: String) {
        // Does not show the dialog. It registers a details listener on the ETA view inside
        // statusView, and the dialog, with cancelledTime as its time text, opens when that
        // listener fires.
        binding.statusView.findViewById<OrderStatusETAView>(R.id.orderStatusETAView).setOrderStatusViewDetailsListener { _, _ ->
            OrderStatusDialog.Companion.Builder()
                .setSubtitleText(getString(R.string.unable_to_delivery_order))
                .setTimeText(cancelledTime)
                .setDescriptionText(getString(R.string.unable_to_deliver_order_description))
                .build()
                .show(childFragmentManager, OrderStatusDialog::class.simpleName)
        }
    }

    /** Show Vertical Progress Tracking */
    internal fun showVerticalProgressTracking(verticalProgressTrackingData: VerticalProgressTrackingData) {
        if (isAdded) {
            // Hands the progress list, the latest active state and the cancelled flag from the
            // data object to the status view in one call.
            binding.statusView.startVerticalProgressTracking(
                verticalProgressTrackingData.progressList,
                verticalProgressTrackingData.latestActiveState,
                verticalProgressTrackingData.isCancelled
            )
            // A details click for OrderCancelled shows the cancelled dialog at once with the
            // clicked time. UnableToDeliver only attaches the dialog to the ETA view's listener
            // through showUnableToDeliveryDialog. Any other progress value does nothing.
            binding.statusView.setOnViewDetailsClicked { progress, time ->
                if (progress is OrderStatusView.StatusError.OrderCancelled) {
                    OrderStatusDialog.Companion.Builder()
                        .setSubtitleText(getString(R.string.order_cancelled))
                        .setTimeText(time)
                        .setDescriptionText(getString(R.string.order_cancelled_description))
                        .build()
                        .show(childFragmentManager, OrderStatusDialog::class.simpleName)
                } else if (progress is OrderStatusView.StatusError.UnableToDeliver) {
                    showUnableToDeliveryDialog(time)
                }
            }
        }
    }

    /** Clear the timer */
    private fun stopExpeditedTracking() {
        // Stops the view model's timer task. The view model itself outlives the view.
        viewModel.clearTimerTask()
    }

    /** Update the ETA duffle bag track */
    internal fun updateETADuffleBag(value: String?) {
        if (isAdded) {
            binding.statusView.setDuffleBagAnimation(value)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = OrderTrackingFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDestroyView() {
        // Clears the timer before super.onDestroyView, while the binding and view are still in
        // place.
        stopExpeditedTracking()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen records another view.
        viewModel.screenViewed(
            "View order",
            OrderDetailFragmentV2::class.java.simpleName
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // getString gives null for a missing key. getBoolean gives false for a missing key, so
        // parmPortal is null only when the fragment has no arguments at all.
        val parmOrderId = this.arguments?.getString("orderId")
        val parmType = this.arguments?.getString("userType")
        val parmPortal = this.arguments?.getBoolean("isFromOrdersList")
        val parmCustId = this.arguments?.getString("customerId")
        val parmEmail = this.arguments?.getString("emailAddress")
        val parmPostcode = this.arguments?.getString("postcode")

        // A userType other than "returningUser" or "guestUser" loads nothing. customerId,
        // emailAddress and postcode may still be null when passed on.
        if (parmOrderId != null && parmType != null && parmPortal != null) {
            if (parmType == "returningUser") {
                viewModel.getOrderForReturningCustomer(orderId = parmOrderId, customerId = parmCustId)
            } else if (parmType == "guestUser") {
                viewModel.getOrderForGuestCustomer(
                    orderId = parmOrderId,
                    emailAddress = parmEmail,
                    postcode = parmPostcode
                )
            }
        }

        // region LiveData Observers
        viewModel.setDeliveryAddressLiveData.observe(viewLifecycleOwner) {
            // Every observer is tied to viewLifecycleOwner, so it is removed with the view.
            // LiveData delivers the latest value to a new observer, which restores the last state
            // when the view is recreated.
            setDeliveryAddress(it)
        }
        viewModel.setBillingAddressLiveData.observe(viewLifecycleOwner) {
            setBillingAddress(it)
        }
        viewModel.setProductSubTotalLiveData.observe(viewLifecycleOwner) {
            setProductSubTotal(it)
        }
        viewModel.setDeliveryTotalLiveData.observe(viewLifecycleOwner) {
            setDeliveryTotal(it)
        }
        viewModel.setGrandTotalLiveData.observe(viewLifecycleOwner) {
            setGrandTotal(it)
        }
        viewModel.setProductsLiveData.observe(viewLifecycleOwner) {
            setProducts(it)
        }
        viewModel.showETAViewLiveData.observe(viewLifecycleOwner) {
            showETAView(it)
        }
        viewModel.showCourierTrackingButtonLiveData.observe(viewLifecycleOwner) {
            showCourierTrackingButton(it)
        }
        viewModel.setDataForTrackingLiveData.observe(viewLifecycleOwner) {
            setDataForTracking(it)
        }
        viewModel.showMapTrackingLiveData.observe(viewLifecycleOwner) {
            // A replayed map value is ignored once isMapReady is true.
            showMapTracking(it)
        }
        viewModel.showHorizontalProgressViewLiveData.observe(viewLifecycleOwner) {
            showHorizontalProgressView(it)
        }
        viewModel.hideHorizontalProgressViewLiveData.observe(viewLifecycleOwner) {
            // The hide, cancel, login-dialog and FAQ observers ignore the emitted value. Only the
            // fact that an emission happened matters.
            hideHorizontalProgressView()
        }
        viewModel.showMapViewLiveData.observe(viewLifecycleOwner) {
            showMapView(it)
        }
        viewModel.hideMapViewLiveData.observe(viewLifecycleOwner) {
            hideMapView()
        }
        viewModel.setCourierDetailsLiveData.observe(viewLifecycleOwner) {
            setRiderDetails(it)
        }
        viewModel.showVerticalProgressTrackingLiveData.observe(viewLifecycleOwner) {
            showVerticalProgressTracking(it)
        }
        viewModel.setClickListenerForCarrierCancelledLiveData.observe(viewLifecycleOwner) {
            setClickListenerForCarrierCancelled()
        }
        viewModel.showPositiveHandoverLiveData.observe(viewLifecycleOwner) {
            showPositiveHandover(it)
        }
        viewModel.setETADescriptionLiveData.observe(viewLifecycleOwner) {
            setETADescription(it)
        }
        viewModel.updateETADuffleBagLiveData.observe(viewLifecycleOwner) {
            updateETADuffleBag(it)
        }
        viewModel.hideUILiveData.observe(viewLifecycleOwner) {
            hideUI()
        }
        viewModel.showErrorLiveData.observe(viewLifecycleOwner) {
            // An emission is shown as a snackbar. An error that is not a NoNetworkException is
            // cast to BaseException to look up its message.
            showError(it)
        }
        viewModel.showLoginToViewOrderDialogLiveData.observe(viewLifecycleOwner) {
            showLoginToViewOrderDialog()
        }
        viewModel.launchFAQLiveData.observe(viewLifecycleOwner) {
            launchFAQ()
        }
        // endregion
    }

    fun setRiderDetails(courierData: Courier) {
        // Unlike most setters, this reads binding before the isAdded check.
        val cellTimeline = binding.timelineSection
        if (isAdded) {
            // The name is written only when non-null. Otherwise the view keeps its previous text.
            courierData.name?.let { cellTimeline.priceText.text = it }
            cellTimeline.titleText.setOnClickListener {
                // Without CALL_PHONE, the tap requests the permission with request code 100 and
                // places no call. A call is made only on a tap while the permission is already
                // granted.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED

                ) {
                    requestPermissions(arrayOf(CALL_PHONE), 100)
                } else {
                    // A phone number such as 0123 becomes the URI tel:0123. ACTION_CALL dials it
                    // directly, and a null number does nothing.
                    courierData.phoneNumber?.let {
                        val uri = "tel:$it"
                        val callIntent = Intent(Intent.ACTION_CALL)
                        callIntent.data = Uri.parse(uri)
                        startActivity(callIntent)
                    }
                }
            }
        }
    }

    fun showError(error: Throwable) {
        if (this.isAdded) {
            // A NoNetworkException maps to the check_internet string. Any other error goes through
            // ErrorMapper, which turns it into a string resource id.
            val errorMessage = if (error is NoNetworkException)
                getString(R.string.check_internet) else getString(
                ErrorMapper.instance.getMessageId(error as BaseException)
            )
            // Built with the application context and shown on binding.root, with isError false and
            // the positional values false and 0 passed unchanged.
            val snackbarManager = SnippetSnackbarManager(this.requireActivity().applicationContext)
            snackbarManager.showSnackbarWithDismissAction(
                errorMessage, binding.root, false, 0,
                isError = false
            )
        }
    }

    companion object
}
