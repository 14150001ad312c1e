/*
 * Loads one order, either for a guest identified by order id, email and postcode or for a
 * signed-in customer identified by customer id, and publishes its contents through observable
 * fields and LiveData that the screen observes. After a successful load, setOrderDetails fills the
 * summary, totals and lines, and initTracker chooses between map tracking and a vertical progress
 * tracker from the active progress step. For expedited orders a java.util.Timer then polls the
 * matching tracking use case every minute, and each successful poll goes through updateTracker.
 * Polling stops when updateTracker sees DELIVERED or CARRIER_CANCELLED, or when clearTimerTask is
 * called. The single timerTask field is the shared state between starting and stopping.
 */
package com.jd.vallario.ui.orders.orderdetails

import app.analytics.AppTracker
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.Address
import com.vallario.domain.entities.order.Line
import com.vallario.domain.entities.order.Order
import com.vallario.domain.entities.order.Progress
import com.vallario.domain.entities.order.TrackingStatus
import com.vallario.domain.entities.order.expedited.Courier
import com.vallario.domain.entities.order.expedited.ShippingDetails
import com.vallario.domain.entities.price.Price
import com.vallario.domain.exception.order.GuestTrackingDenied
import com.vallario.domain.usecase.orders.GetCustomerOrderByIdUseCase
import com.vallario.domain.usecase.orders.GetOrderDetailsForGuestUseCase
import com.vallario.domain.usecase.orders.GetOrderTrackingForCustomerUseCase
import com.vallario.domain.usecase.orders.GetTrackingStatusForGuestOrderUseCase
import com.vallario.domain.util.IProductImageUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import java.util.Locale
import kotlinx.coroutines.launch
import app.orders.TrackingUtils

/**
 * Each use case is invoked with positional arguments, and its Result is handled only as Success or
 * Error; productImageUtils is public so the screen can reach it.
 */
class OrderDetailViewModel(
    private val getCustomerOrderByIdUseCase: GetCustomerOrderByIdUseCase,
    private val getOrderTrackingForCustomerUseCase: GetOrderTrackingForCustomerUseCase,
    private val getOrderDetailsForGuestUseCase: GetOrderDetailsForGuestUseCase,
    private val getTrackingStatusForGuestOrderUseCase: GetTrackingStatusForGuestOrderUseCase,
    private val appTracker: AppTracker,
    val productImageUtils: IProductImageUtils,
) : ViewModel() {

    /**
     * Set to true before each full order load and back to false on either Success or Error; the
     * tracking polls never touch it.
     */
    val showLoading = ObservableField(false)
    val orderId = ObservableField("")
    val orderDate = ObservableField("")
    val deliveryName = ObservableField("")
    val paymentMethodType = ObservableField("")
    /**
     * True only while map tracking has shipping details to show; the vertical tracker and a
     * missing tracking status both set it to false.
     */
    val showRiderCallCard = ObservableField(false)

    private val _setDeliveryAddressLiveData = MutableLiveData<Address?>()
    val setDeliveryAddressLiveData: LiveData<Address?> = _setDeliveryAddressLiveData

    private val _setBillingAddressLiveData = MutableLiveData<Address?>()
    val setBillingAddressLiveData: LiveData<Address?> = _setBillingAddressLiveData

    private val _setProductSubTotalLiveData = MutableLiveData<Price?>()
    val setProductSubTotalLiveData: LiveData<Price?> = _setProductSubTotalLiveData

    private val _setDeliveryTotalLiveData = MutableLiveData<Price?>()
    val setDeliveryTotalLiveData: LiveData<Price?> = _setDeliveryTotalLiveData

    private val _setGrandTotalLiveData = MutableLiveData<Price?>()
    val setGrandTotalLiveData: LiveData<Price?> = _setGrandTotalLiveData

    private val _setProductsLiveData = MutableLiveData<List<Line>>()
    val setProductsLiveData: LiveData<List<Line>> = _setProductsLiveData

    private val _showETAViewLiveData = MutableLiveData<Boolean>()
    val showETAViewLiveData: LiveData<Boolean> = _showETAViewLiveData

    /**
     * Emitted only for non-expedited orders whose shipping details carry a non-empty tracking URL.
     */
    private val _showCourierTrackingButtonLiveData = MutableLiveData<ShippingDetails>()
    val showCourierTrackingButtonLiveData: LiveData<ShippingDetails> =
        _showCourierTrackingButtonLiveData

    private val _setDataForTrackingLiveData = MutableLiveData<TrackingStatus>()
    val setDataForTrackingLiveData: LiveData<TrackingStatus> = _setDataForTrackingLiveData

    private val _showMapTrackingLiveData = MutableLiveData<ShippingDetails>()
    val showMapTrackingLiveData: LiveData<ShippingDetails> = _showMapTrackingLiveData

    private val _showHorizontalProgressViewLiveData = MutableLiveData<TrackingStatus>()
    val showHorizontalProgressViewLiveData: LiveData<TrackingStatus> =
        _showHorizontalProgressViewLiveData

    /**
     * The Unit streams carry no data: each assignment of Unit notifies observers, so they act as
     * one-shot commands.
     */
    private val _hideHorizontalProgressViewLiveData = MutableLiveData<Unit>()
    val hideHorizontalProgressViewLiveData: LiveData<Unit> = _hideHorizontalProgressViewLiveData

    private val _showMapViewLiveData = MutableLiveData<ShippingDetails>()
    val showMapViewLiveData: LiveData<ShippingDetails> = _showMapViewLiveData

    private val _hideMapViewLiveData = MutableLiveData<Unit>()
    val hideMapViewLiveData: LiveData<Unit> = _hideMapViewLiveData

    private val _setCourierDetailsLiveData = MutableLiveData<Courier>()
    val setCourierDetailsLiveData: LiveData<Courier> = _setCourierDetailsLiveData

    private val _showVerticalProgressTrackingLiveData =
        MutableLiveData<VerticalProgressTrackingData>()
    val showVerticalProgressTrackingLiveData: LiveData<VerticalProgressTrackingData> =
        _showVerticalProgressTrackingLiveData

    private val _setClickListenerForCarrierCancelledLiveData = MutableLiveData<Unit>()
    val setClickListenerForCarrierCancelledLiveData: LiveData<Unit> =
        _setClickListenerForCarrierCancelledLiveData

    /**
     * Holds the handover code while the polled status is NEARBY or ON_THE_WAY, and null for every
     * other polled status.
     */
    private val _showPositiveHandoverLiveData = MutableLiveData<String?>()
    val showPositiveHandoverLiveData: LiveData<String?> = _showPositiveHandoverLiveData

    private val _setETADescriptionLiveData = MutableLiveData<TrackingStatus>()
    val setETADescriptionLiveData: LiveData<TrackingStatus> = _setETADescriptionLiveData

    private val _updateETADuffleBagLiveData = MutableLiveData<String?>()
    val updateETADuffleBagLiveData: LiveData<String?> = _updateETADuffleBagLiveData

    private val _hideUILiveData = MutableLiveData<Unit>()
    val hideUILiveData: LiveData<Unit> = _hideUILiveData

    private val _showErrorLiveData = MutableLiveData<Throwable>()
    val showErrorLiveData: LiveData<Throwable> = _showErrorLiveData

    /**
     * Emitted instead of showErrorLiveData when a guest lookup fails with GuestTrackingDenied.
     */
    private val _showLoginToViewOrderDialogLiveData = MutableLiveData<Unit>()
    val showLoginToViewOrderDialogLiveData: LiveData<Unit> = _showLoginToViewOrderDialogLiveData

    private val _launchFAQLiveData = MutableLiveData<Unit>()
    val launchFAQLiveData: LiveData<Unit> = _launchFAQLiveData

    /**
     * Holds this instance's current polling task. clearTimerTask cancels it.
     */
    private var timerTask: TimerTask? = null

    /**
     * Cancelling stops any further runs of the task; clearing the field lets the next start begin
     * from an empty slot.
     */
    fun clearTimerTask() {
        timerTask?.cancel()
        timerTask = null
    }

    // The last active step wins; an active step without a status code resets the result.
    private fun getActiveState(progressList: List<Progress>): String {
        // Example: steps PLACED active, ON_THE_WAY active, NEARBY inactive give "ON_THE_WAY"; an
        // empty list gives "".
        var activeState = ""
        for (progress in progressList) {
            if (progress.active == true) {
                activeState = progress.statusCode ?: ""
            }
        }
        return activeState
    }

    fun getOrderForGuestCustomer(
        orderId: String,
        emailAddress: String?,
        postcode: String?
    ) {
        // If either email or postcode is null the call does nothing: there is no loading
        // indicator, no request and no error.
        if (emailAddress != null && postcode != null) {
            showLoading.set(true)
            viewModelScope.launch {
                getOrderDetailsForGuestUseCase(
                    orderId,
                    emailAddress,
                    postcode,
                ).also { result ->
                    if (result is Result.Success) {
                        // Order matters: details are set first, then the tracker reads the same
                        // order's tracking status, and only then does polling start.
                        showLoading.set(false)
                        setOrderDetails(result.data)
                        initTracker(
                            result.data.trackingStatus,
                            result.data.isExpedited
                        )
                        startExpeditedTrackingForGuestCustomer(
                            result.data,
                            emailAddress,
                            postcode
                        )
                    } else if (result is Result.Error) {
                        // The order content is hidden on every error; the denied case then asks
                        // the user to log in rather than showing the throwable.
                        _hideUILiveData.value = Unit
                        if (result.throwable is GuestTrackingDenied) {
                            _showLoginToViewOrderDialogLiveData.value = Unit
                        } else {
                            _showErrorLiveData.value = result.throwable
                        }
                        showLoading.set(false)
                    }
                }
            }
        }
    }

    fun getOrderForReturningCustomer(orderId: String, customerId: String?) {
        // A null customerId makes this a no-op.
        customerId?.let {
            getReturningCustomerOrder(customerId, orderId)
        }
    }

    private fun getReturningCustomerOrder(customerId: String, orderId: String) {
        showLoading.set(true)
        viewModelScope.launch {
            val result = getCustomerOrderByIdUseCase(customerId, orderId)
            if (result is Result.Success) {
                showLoading.set(false)
                setOrderDetails(result.data)
                initTracker(
                    result.data.trackingStatus,
                    result.data.isExpedited
                )
                // Unlike the guest path, this start is skipped for orders already DELIVERED or
                // CANCELLED.
                startExpeditedTrackingForReturningCustomer(result.data, customerId)
            } else if (result is Result.Error) {
                _hideUILiveData.value = Unit
                _showErrorLiveData.value = result.throwable
                showLoading.set(false)
            }
        }
    }

    private fun initTracker(trackingStatus: TrackingStatus?, isExpedited: Boolean?) {
        if (trackingStatus != null) {
            // Raw tracking data is published first, whatever tracker is shown afterwards.
            _setDataForTrackingLiveData.value = trackingStatus
            val activeState = getActiveState(trackingStatus.progress)
            // Map tracking is chosen only when the active step is ON_THE_WAY or NEARBY and the
            // order is expedited; every other active state, including "", gets the vertical
            // tracker.
            if (activeState == "ON_THE_WAY" || activeState == "NEARBY") {
                if (isExpedited!!) {
                    showMapTracking(trackingStatus)
                } else {
                    showVerticalProgressTracker(trackingStatus, activeState)
                }
            } else {
                showVerticalProgressTracker(trackingStatus, activeState)
            }
        } else {
            // With no tracking status nothing is drawn for tracking; only the rider card is
            // hidden.
            showRiderCallCard.set(false)
        }
        // Sent on every call, with or without tracking data.
        _setClickListenerForCarrierCancelledLiveData.value = Unit
    }

    private fun parseOrderDate(dateString: String?): String {
        dateString?.let {
            // The Z pattern letter matches numeric offsets such as +0100, and parsing uses English
            // month and day names regardless of the device locale.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
            val date = format.parse(it)
            val calendar = Calendar.getInstance()
            if (date != null) {
                calendar.time = date
                // Calendar.getInstance uses the device's default time zone, so the day shown is
                // local to the device. MONTH is zero-based, hence the +1, and %02d pads it, so
                // month index 2 and day 5 give "-03-05".
                return "${calendar.get(Calendar.YEAR)}-" +
                        "${"%02d".format(calendar.get(Calendar.MONTH) + 1)}-" +
                        "${"%02d".format(calendar.get(Calendar.DAY_OF_MONTH))}"
            }
        } ?: return ""
        // Reached when parse returns null; a null input returns "" through the elvis branch above.
        return ""
    }

    private fun setOrderDetails(order: Order) {
        orderId.set(order.clientID)
        // The date is reduced to year-month-day, and the time of day is dropped.
        orderDate.set(parseOrderDate(order.dateAdded))
        deliveryName.set(order.deliveryMethod?.name)
        _setDeliveryAddressLiveData.value = order.deliveryAddress
        _setBillingAddressLiveData.value = order.billingAddress
        _setProductSubTotalLiveData.value = order.productsSubtotal
        _setDeliveryTotalLiveData.value = order.deliveryTotal
        _setGrandTotalLiveData.value = order.grandTotal
        // A null or empty line list leaves the previous product list in place instead of clearing
        // it.
        order.lines?.let { lineList ->
            if (lineList.isNotEmpty()) {
                _setProductsLiveData.value = lineList
            }
        }

        order.paymentDetails?.method?.let { method ->
            paymentMethodType.set(method)
        }

        // Non-expedited orders never show the ETA view; they may get a courier tracking button
        // instead.
        if (!order.isExpedited) {
            _showETAViewLiveData.value = false
            order.trackingStatus?.shippingDetails?.let { shippingDetails ->
                if (shippingDetails.trackingURL?.isNotEmpty() == true) {
                    _showCourierTrackingButtonLiveData.value = shippingDetails
                }
            }
        }

        // Substring match, so any status text that contains CANCELLED also hides the ETA view.
        if (order.status?.contains("CANCELLED") == true) {
            _showETAViewLiveData.value = false
        }
    }

    private fun showMapTracking(trackingStatus: TrackingStatus) {
        // Without shipping details nothing map-related is emitted and the rider card is hidden.
        trackingStatus.shippingDetails?.let { shippingDetails ->
            _showMapTrackingLiveData.value = shippingDetails
            _showHorizontalProgressViewLiveData.value = trackingStatus
            showRiderCallCard.set(true)
            _showMapViewLiveData.value = shippingDetails
            _setCourierDetailsLiveData.value = shippingDetails.courier
        } ?: run {
            showRiderCallCard.set(false)
        }
    }

    private fun showVerticalProgressTracker(
        trackingStatus: TrackingStatus?,
        activeState: String
    ) {
        // A null status is ignored; otherwise the map is hidden before the vertical tracker is
        // shown and the horizontal view is hidden after it.
        if (trackingStatus != null) {
            _hideMapViewLiveData.value = Unit
            showRiderCallCard.set(false)
            _showVerticalProgressTrackingLiveData.value =
                VerticalProgressTrackingData(
                    trackingStatus.progress,
                    activeState,
                    TrackingUtils.isCancelled(trackingStatus),
                )
            _hideHorizontalProgressViewLiveData.value = Unit
        }
    }

    private fun startExpeditedTrackingForGuestCustomer(
        order: Order,
        emailAddress: String,
        postcode: String
    ) {
        // Guest polling starts for any expedited order regardless of its current status.
        if (order.isExpedited) {
            // The previous task is cancelled first, so repeated loads do not leave several polling
            // tasks scheduled from this instance.
            clearTimerTask()
            val timer = Timer()
            timerTask = object : TimerTask() {
                // Runs on the Timer's background thread, where it only launches a coroutine in
                // viewModelScope; a null clientID makes that tick do nothing.
                override fun run() {
                    order.clientID?.let { orderID ->
                        getOrderTrackingForGuestCustomer(
                            orderID,
                            emailAddress,
                            postcode,
                        )
                    }
                }
            }
            // First poll after 60,000 ms, then every 60,000 ms at a fixed rate.
            timer.scheduleAtFixedRate(timerTask, 60 * 1000, 60 * 1000)
        }
    }

    private fun startExpeditedTrackingForReturningCustomer(order: Order?, customerId: String) {
        // A null order or null tracking status also passes this check, because null differs from
        // both codes.
        if (order?.trackingStatus?.statusCode != "DELIVERED" &&
            order?.trackingStatus?.statusCode != "CANCELLED"
        ) {
            if (order?.isExpedited!!) {
                clearTimerTask()
                val timer = Timer()
                timerTask = object : TimerTask() {
                    override fun run() {
                        order.clientID?.let { orderID ->
                            getOrderTrackingForReturningCustomer(
                                orderID,
                                customerId,
                            )
                        }
                    }
                }
                // First poll after 1,000 ms, then every 60,000 ms.
                timer.scheduleAtFixedRate(timerTask, 1000, 60 * 1000)
            }
        }
    }

    private fun stopExpeditedTracking() {
        clearTimerTask()
    }

    /**
     * Only Success updates the tracker; an error is dropped silently, and the next tick simply
     * retries.
     */
    fun getOrderTrackingForGuestCustomer(orderId: String, emailAddress: String, postcode: String) {
        viewModelScope.launch {
            getTrackingStatusForGuestOrderUseCase(
                orderId,
                emailAddress,
                postcode,
            ).also { result ->
                if (result is Result.Success) {
                    updateTracker(result.data)
                }
            }
        }
    }

    fun getOrderTrackingForReturningCustomer(orderId: String, customerId: String) {
        viewModelScope.launch {
            getOrderTrackingForCustomerUseCase(orderId, customerId)
                .also { result ->
                    if (result is Result.Success) {
                        updateTracker(result.data)
                    }
                }
        }
    }

    private fun updateTracker(trackingStatus: TrackingStatus?) {
        if (trackingStatus != null) {
            _setDataForTrackingLiveData.value = trackingStatus
            val activeState = getActiveState(trackingStatus.progress)
            // The branch uses the top-level statusCode, while activeState comes from the progress
            // steps, so the two can disagree; each is used where it is read.
            when (trackingStatus.statusCode) {
                "NEARBY", "ON_THE_WAY" -> {
                    showMapTracking(trackingStatus)
                    _showPositiveHandoverLiveData.value = trackingStatus.handoverCode
                }
                "DELIVERED" -> {
                    _showETAViewLiveData.value = false
                    _showPositiveHandoverLiveData.value = null
                    // Polling stops only for DELIVERED and CARRIER_CANCELLED; NEARBY, ON_THE_WAY
                    // and any other code keep the timer running.
                    stopExpeditedTracking()
                    showVerticalProgressTracker(trackingStatus, activeState)
                }
                "CARRIER_CANCELLED" -> {
                    _showPositiveHandoverLiveData.value = null
                    stopExpeditedTracking()
                }
                else -> {
                    _showPositiveHandoverLiveData.value = null
                    showVerticalProgressTracker(trackingStatus, activeState)
                }
            }
            // Sent after every branch, so in the DELIVERED and else branches observers receive the
            // hide command from showVerticalProgressTracker and then this show.
            _showHorizontalProgressViewLiveData.value = trackingStatus
            _setETADescriptionLiveData.value = trackingStatus
            // The raw statusCode, which may be null, is passed on for the ETA bag view.
            _updateETADuffleBagLiveData.value = trackingStatus.statusCode
        }
    }

    fun onNeedHelpWithOrderClicked() {
        _launchFAQLiveData.value = Unit
    }

    fun screenViewed(screenName: String, simpleName: String) {
        // Forwards both names to the analytics tracker unchanged.
        appTracker.trackScreenView(screenName, simpleName)
    }
}
