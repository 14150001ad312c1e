/*
 * A RelativeLayout that shows an order's delivery status: an ETA panel, plus a vertical progress
 * list and a map container when the progress layout is chosen from a styled attribute at
 * construction. Callers pass tracking data in through setDataForTracking and
 * startVerticalProgressTracking, which hand it to OrderStatusViewModel. The view model publishes
 * the outcome as LiveData, and once attached this view observes that LiveData and forwards each
 * value to the ETA view, the progress view or the map container. The map object comes separately
 * through onMapTrackerAdded and is used only when the map is shown.
 */
package com.jd.vallario.ui.orders.orderdetails.view.orderstatus

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.jd.vallario.R
import com.jd.vallario.ui.orders.orderdetails.OrderUtils
import com.jd.vallario.ui.orders.orderdetails.view.OrderStatusETAView
import com.jd.vallario.ui.orders.orderdetails.view.VerticalOrderStatusView
import com.jd.vallario.ui.orders.orderdetails.view.maps.OrderTrackingMap
import com.vallario.domain.entities.order.Progress
import com.vallario.domain.entities.order.TrackingStatus
import com.vallario.domain.entities.order.expedited.ShippingDetails

class OrderStatusView : RelativeLayout {

    /**
     * Stays null until onMapTrackerAdded is called, and while it is null showMapView only changes
     * visibility.
     */
    private var map: OrderTrackingMap? = null

    /**
     * Created on first access and scoped to the nearest ViewModelStoreOwner up the view tree, so
     * views under the same owner share one instance. If that lookup finds no owner, the !! throws,
     * so the forwarding methods need the view to be in such a tree first.
     */
    private val viewModel: OrderStatusViewModel by lazy {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!).get(OrderStatusViewModel::class.java)
    }

    private var mapFragmentContainerView: FragmentContainerView? = null

    /**
     * Remembers which lifecycle owner the observers were registered with, so re-attaching under
     * the same owner does not add duplicate observers.
     */
    private var observedOwner: LifecycleOwner? = null

    private lateinit var orderStatusETAView: OrderStatusETAView
    private var verticalProgressView: VerticalOrderStatusView? = null
    private val ETA_ONLY_VIEW = 0
    private val ETA_AND_PROGRESS_VIEW = 1
    /**
     * This default never survives construction, because the constructor always overwrites it with
     * the attribute value, and that falls back to ETA_ONLY_VIEW (0) when the attribute is absent.
     */
    private var uiState: Int = ETA_AND_PROGRESS_VIEW

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        val attributes: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.OrderStatusView, 0, 0)
        try {
            // Index 0 is the first attribute in the OrderStatusView styleable. For example, a
            // value of 1 selects the ETA-and-progress layout, and an absent attribute gives 0, the
            // ETA-only layout.
            uiState =
                attributes.getInteger(
                    0,
                    ETA_ONLY_VIEW
                )

        } finally {
            // The TypedArray is recycled in finally so it is released even if reading the value
            // throws.
            attributes.recycle()
        }
        // Must run after uiState is read, because the inflated layout and the views it looks up
        // depend on it.
        init()
    }

    private fun init() {
        var view: View
        if (uiState == ETA_ONLY_VIEW) {
            // Inflated with attachToRoot false so the parent's layout params apply, and then added
            // explicitly below.
            view = LayoutInflater.from(context).inflate(
                R.layout.order_status_eta_only_layout,
                this, false
            )
        } else {
            view = LayoutInflater.from(context).inflate(
                R.layout.order_status_view_layout,
                this, false
            )
        }
        addView(view)
        orderStatusETAView =
            view.findViewById<OrderStatusETAView>(R.id.orderStatusETAView)
        // In ETA-only mode the progress view and map container stay null, so every method that
        // touches them through ?. quietly does nothing.
        if (uiState == ETA_AND_PROGRESS_VIEW) {
            verticalProgressView =
                view.findViewById<VerticalOrderStatusView>(R.id.verticalProgressView)
            mapFragmentContainerView =
                view.findViewById(R.id.order_tracking_map_container)
        }
        invalidate()
    }

    fun setOnViewDetailsClicked(listener: (error: StatusError, url: String) -> Unit) {
        // The nullable url from the progress view is turned into an empty string before the
        // caller's listener gets it.
        verticalProgressView?.setOrderStatusViewDetailsListener { error, url -> listener(error, url.orEmpty()) }
    }

    fun setOnViewDetailsClickedForUnableToDeliver(listener: (error: StatusError, url: String) -> Unit) {
        orderStatusETAView.setOrderStatusViewDetailsListener { error, url -> listener(error, url.orEmpty()) }
    }

    private fun showDeliveryDescriptionTextForUnableToDeliver() {
        orderStatusETAView.setDeliveryDescriptionLine(
            context.getString(R.string.order_tracker_rider_attempted_delivery)
        )
        orderStatusETAView.showDeliveryDescriptionLine(true)
    }

    private fun setEstimatedArrivalTimeToUnableToDeliver() {
        orderStatusETAView.setEstimatedArrivalTime(
            context.getString(R.string.order_tracking_unable_to_deliver_text)
        )
    }

    private fun setHorizontalProgressViewToError() {
        orderStatusETAView.setHorizontalProgressViewToError()
    }

    fun setETAHorizontalProgress(progress: Int) {
        orderStatusETAView.setHorizontalProgress(progress)
    }

    fun setETADescriptionLine(text: String?) {
        orderStatusETAView.setETADescriptionText(text)
    }

    /**
     * A null text leaves the ETA currently shown unchanged instead of clearing it.
     */
    fun setETAText(text: String?) {
        text?.let {
            orderStatusETAView.setEstimatedArrivalTime(text)
        }
    }

    /**
     * A null state hides the animation. Any non-null state shows it, and unknown states fall back
     * to the placed animation, so "NEARBY" plays the same animation as "ON_THE_WAY", and
     * "RETURNED" would play the placed one.
     */
    fun setDuffleBagAnimation(state: String?) {
        if (state != null) {
            orderStatusETAView.showDuffleBagAnimation(true)
            val animationId =
                when (state) {
                    "ACCEPTED" -> R.raw.order_packed_anim

                    "ON_THE_WAY" -> R.raw.order_on_its_way_anim

                    "DELIVERED" -> R.raw.order_delivered_anim
                    "NEARBY" -> R.raw.order_on_its_way_anim
                    "PLACED" -> R.raw.order_placed_anim
                    else -> R.raw.order_placed_anim
                }
            orderStatusETAView.setDuffleBagAnimation(animationId)
        } else {
            orderStatusETAView.showDuffleBagAnimation(false)
        }
    }

    internal fun showViewDetailsButton(show: Boolean) {
        orderStatusETAView.showViewDetailsButton(show)
    }

    fun onMapTrackerAdded(map: OrderTrackingMap?) {
        this.map = map
    }

    /**
     * Lets the host place the map fragment in this container. It is null in the ETA-only layout.
     */
    val orderTrackingMapContainerView: FragmentContainerView?
        get() = mapFragmentContainerView

    fun showPositiveHandover(positiveHandoverUrl: String?) {
        if (positiveHandoverUrl != null) {
            orderStatusETAView.showPositiveHandover(positiveHandoverUrl)
        } else {
            orderStatusETAView.hidePositiveHandover()
        }
    }

    internal fun showDuffleBagAnimation(show: Boolean) {
        orderStatusETAView.showDuffleBagAnimation(show)
    }

    fun showHorizontalProgress(show: Boolean) {
        orderStatusETAView.showHorizontalProgress(show)
    }

    fun hideMapView() {
        mapFragmentContainerView?.let {
            it.visibility = View.GONE
        }
    }

    /**
     * The container becomes visible even when the map or the details are null, but updateMap runs
     * only when both exist.
     */
    fun showMapView(shippingDetails: ShippingDetails?) {
        mapFragmentContainerView?.let {
            it.visibility = View.VISIBLE
            shippingDetails?.let { details ->
                map?.updateMap(details)
            }
        }
    }

    fun showETAView(show: Boolean) {
        orderStatusETAView.visibility = if (show) VISIBLE else GONE
    }

    fun showVerticalProgressView(show: Boolean) {
        verticalProgressView?.let {
            it.visibility = if (show) VISIBLE else GONE
        }
    }

    /**
     * The result does not come back directly. The view model posts to
     * updateVerticalProgressLiveData, which the observer set up in onAttachedToWindow passes on to
     * updateVerticalProgress.
     */
    fun startVerticalProgressTracking(
        listOfStates: List<Progress>,
        latestActiveState: String,
        isCancelled: Boolean
    ) {
        viewModel.startVerticalProgressTracking(listOfStates, latestActiveState, isCancelled)
    }

    /**
     * Has the same body as setVerticalProgressStatus. Each of the two is the target of its own
     * LiveData observer.
     */
    internal fun updateVerticalProgress(data: VerticalProgressData) {
        verticalProgressView?.updateOrderStatus(
            data.listOfStates,
            data.latestActiveState,
            data.isCancelled
        )
    }

    internal fun setVerticalProgressStatus(data: VerticalProgressData) {
        verticalProgressView?.updateOrderStatus(
            data.listOfStates,
            data.latestActiveState,
            data.isCancelled
        )
    }

    /**
     * The view model decides from the tracking status which LiveData streams to post to, and the
     * observers then apply those posts to the child views.
     */
    fun setDataForTracking(trackingDetails: TrackingStatus) {
        viewModel.handleTrackingData(trackingDetails)
    }

    /**
     * OrderUtils formats the arrival time for the status code, and a null result leaves the
     * current ETA in place.
     */
    private fun setETAText(trackingDetails: TrackingStatus) {
        val eta =
            OrderUtils.getFormattedArrivalTime(
                context,
                trackingDetails.arrivalTime,
                trackingDetails.statusCode,
            )
        eta?.let {
            orderStatusETAView.setEstimatedArrivalTime(eta)
        }
    }

    /**
     * The description text is built from the whole tracking status, not just from the arrival
     * time.
     */
    private fun setETADescriptionLine(trackingDetails: TrackingStatus) {
        orderStatusETAView.setETADescriptionText(
            OrderUtils.getETADescriptionLine(
                context,
                trackingDetails,
            )
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws if no lifecycle owner is found up the view tree.
        val owner = findViewTreeLifecycleOwner()!!
        // The identity check means a new owner gets a fresh set of observers, while the same owner
        // seen again is skipped.
        if (owner === observedOwner) return
        observedOwner = owner
        // Each observer is tied to the owner's lifecycle, so LiveData delivers values only while
        // the owner is active, hands over the latest value when it becomes active again, and
        // removes the observer when the owner is destroyed.
        viewModel.hideMapViewLiveData.observe(
            findViewTreeLifecycleOwner()
                !!,
            { hideMapView() },
        )
        viewModel.showVerticalProgressViewLiveData.observe(
            findViewTreeLifecycleOwner()
                !!,
            { show -> showVerticalProgressView(show) },
        )
        viewModel.updateVerticalProgressLiveData.observe(
            findViewTreeLifecycleOwner()
                !!,
            { data -> updateVerticalProgress(data) },
        )
        viewModel.setHorizontalProgressViewToErrorLiveData.observe(
            findViewTreeLifecycleOwner()
                !!,
            { setHorizontalProgressViewToError() },
        )
        viewModel.setEstimatedArrivalTimeToUnableToDeliverLiveData.observe(
            findViewTreeLifecycleOwner()
                !!,
            { setEstimatedArrivalTimeToUnableToDeliver() },
        )

        viewModel.setETAHorizontalProgressLiveData.observe(
            findViewTreeLifecycleOwner()
                !!,
            { setETAHorizontalProgress(it) },
        )
        viewModel.showDuffleBagAnimationLiveData.observe(
            findViewTreeLifecycleOwner()
                !!,
            { show -> showDuffleBagAnimation(show) },
        )
        viewModel.showViewDetailsButtonLiveData.observe(
            findViewTreeLifecycleOwner()
                !!,
            { show -> showViewDetailsButton(show) },
        )
        viewModel.showDeliveryDescriptionForUnableToDeliverLiveData.observe(
            findViewTreeLifecycleOwner()
                !!,
            { showDeliveryDescriptionTextForUnableToDeliver() },
        )
        viewModel.showETAViewLiveData.observe(
            findViewTreeLifecycleOwner()
                !!,
            { show -> showETAView(show) },
        )
        viewModel.setETATextLiveData.observe(
            findViewTreeLifecycleOwner()
                !!,
            { text -> setETAText(text) },
        )
        viewModel.setETADescriptionLineLiveData.observe(
            findViewTreeLifecycleOwner()
                !!,
            { text -> setETADescriptionLine(text) },
        )
        viewModel.setDuffleBagAnimationLiveData.observe(
            findViewTreeLifecycleOwner()
                !!,
            { state -> setDuffleBagAnimation(state) },
        )
        viewModel.setVerticalProgressStatusLiveData.observe(
            findViewTreeLifecycleOwner()
                !!,
            { data -> setVerticalProgressStatus(data) },
        )
    }

    /**
     * Handed to the view-details listeners so the caller can tell the cancelled case from the
     * undeliverable case.
     */
    sealed class StatusError {
        object OrderCancelled : StatusError()
        object UnableToDeliver : StatusError()
    }
}
