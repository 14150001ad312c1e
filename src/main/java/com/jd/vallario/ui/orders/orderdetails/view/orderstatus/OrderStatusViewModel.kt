/*
 * Turns order tracking updates into one-shot LiveData signals that the order status view observes
 * and applies to its widgets. handleTrackingData is the entry point. A carrier-cancelled status
 * switches the view to its error and unable-to-deliver presentation. Any other status that has a
 * status code drives the ETA text, the bag animation, vertical progress and horizontal progress.
 * startVerticalProgressTracking is called on its own: it swaps the map for the vertical progress
 * view. The Unit-typed streams carry no data and only trigger an action. Every value is set with
 * setValue, so calls must come from the main thread.
 */
package com.jd.vallario.ui.orders.orderdetails.view.orderstatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.orders.TrackingUtils
import com.jd.vallario.ui.orders.orderdetails.OrderUtils
import com.vallario.domain.entities.order.Progress
import com.vallario.domain.entities.order.TrackingStatus

class OrderStatusViewModel : ViewModel() {

    private val _hideMapViewLiveData = MutableLiveData<Unit>()
    val hideMapViewLiveData: LiveData<Unit> = _hideMapViewLiveData

    private val _showVerticalProgressViewLiveData = MutableLiveData<Boolean>()
    val showVerticalProgressViewLiveData: LiveData<Boolean> = _showVerticalProgressViewLiveData

    private val _updateVerticalProgressLiveData = MutableLiveData<VerticalProgressData>()
    val updateVerticalProgressLiveData: LiveData<VerticalProgressData> =
        _updateVerticalProgressLiveData

    private val _setHorizontalProgressViewToErrorLiveData = MutableLiveData<Unit>()
    val setHorizontalProgressViewToErrorLiveData: LiveData<Unit> =
        _setHorizontalProgressViewToErrorLiveData

    private val _setEstimatedArrivalTimeToUnableToDeliverLiveData = MutableLiveData<Unit>()
    val setEstimatedArrivalTimeToUnableToDeliverLiveData: LiveData<Unit> =
        _setEstimatedArrivalTimeToUnableToDeliverLiveData

    /**
     * Horizontal bar percentage: 100 when cancelled, otherwise whatever
     * OrderUtils.getOrderProgress returns.
     */
    private val _setETAHorizontalProgressLiveData = MutableLiveData<Int>()
    val setETAHorizontalProgressLiveData: LiveData<Int> =
        _setETAHorizontalProgressLiveData

    private val _showDuffleBagAnimationLiveData = MutableLiveData<Boolean>()
    val showDuffleBagAnimationLiveData: LiveData<Boolean> = _showDuffleBagAnimationLiveData

    private val _showViewDetailsButtonLiveData = MutableLiveData<Boolean>()
    val showViewDetailsButtonLiveData: LiveData<Boolean> = _showViewDetailsButtonLiveData

    private val _showDeliveryDescriptionForUnableToDeliverLiveData = MutableLiveData<Unit>()
    val showDeliveryDescriptionForUnableToDeliverLiveData: LiveData<Unit> =
        _showDeliveryDescriptionForUnableToDeliverLiveData

    private val _showETAViewLiveData = MutableLiveData<Boolean>()
    val showETAViewLiveData: LiveData<Boolean> = _showETAViewLiveData

    /**
     * This and the description stream get the same TrackingStatus object, and each observer
     * derives its own text from it.
     */
    private val _setETATextLiveData = MutableLiveData<TrackingStatus>()
    val setETATextLiveData: LiveData<TrackingStatus> = _setETATextLiveData

    private val _setETADescriptionLineLiveData = MutableLiveData<TrackingStatus>()
    val setETADescriptionLineLiveData: LiveData<TrackingStatus> = _setETADescriptionLineLiveData

    private val _setDuffleBagAnimationLiveData = MutableLiveData<String>()
    val setDuffleBagAnimationLiveData: LiveData<String> = _setDuffleBagAnimationLiveData

    private val _setVerticalProgressStatusLiveData = MutableLiveData<VerticalProgressData>()
    val setVerticalProgressStatusLiveData: LiveData<VerticalProgressData> = _setVerticalProgressStatusLiveData

    /**
     * Shows the cancelled state as a full red bar (progress 100) with the bag animation hidden and
     * the details button shown. No vertical progress or ETA text is emitted on this path.
     */
    private fun setETAToCancelled() {
        _setHorizontalProgressViewToErrorLiveData.value = Unit
        _setEstimatedArrivalTimeToUnableToDeliverLiveData.value = Unit
        _setETAHorizontalProgressLiveData.value = 100
        _showDuffleBagAnimationLiveData.value = false
        _showViewDetailsButtonLiveData.value = true
        _showDeliveryDescriptionForUnableToDeliverLiveData.value = Unit
    }

    private fun updateTrackingStatus(trackingStatus: TrackingStatus) {
        // A status without a code returns here and emits nothing, so the view keeps whatever it
        // last showed.
        val statusCode = trackingStatus.statusCode ?: return

        // Delivered only hides the ETA view; it leaves the earlier ETA text and description as
        // they were.
        if ("DELIVERED" == statusCode) {
            _showETAViewLiveData.value = false
        } else {
            _setETATextLiveData.value = trackingStatus
            _setETADescriptionLineLiveData.value = trackingStatus
        }
        // The raw status code is passed through as the animation key; the observer maps it to an
        // animation.
        _setDuffleBagAnimationLiveData.value = statusCode
        // The cancelled flag comes from TrackingUtils.isCancelled, not from the CARRIER_CANCELLED
        // check, so other codes may still render as cancelled here.
        _setVerticalProgressStatusLiveData.value = VerticalProgressData(trackingStatus.progress, statusCode, TrackingUtils.isCancelled(trackingStatus))

        val progress = OrderUtils.getOrderProgress(trackingStatus)
        _setETAHorizontalProgressLiveData.value = progress
    }

    fun handleTrackingData(trackingStatus: TrackingStatus) {
        // Exact, case-sensitive string match. A null status code falls through to
        // updateTrackingStatus, which then returns without emitting.
        if (trackingStatus.statusCode == "CARRIER_CANCELLED") {
            setETAToCancelled()
        } else {
            updateTrackingStatus(trackingStatus)
        }
    }

    /**
     * Hides the map before showing the vertical view, then hands over the states, active state and
     * cancel flag in one object.
     */
    fun startVerticalProgressTracking(listOfStates: List<Progress>, latestActiveState: String, isCancelled: Boolean) {
        _hideMapViewLiveData.value = Unit
        _showVerticalProgressViewLiveData.value = true
        _updateVerticalProgressLiveData.value = VerticalProgressData(listOfStates, latestActiveState, isCancelled)
    }

    companion object
}
