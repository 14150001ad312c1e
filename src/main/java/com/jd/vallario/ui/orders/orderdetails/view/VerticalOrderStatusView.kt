/*
 * Shows an order's tracking steps as a vertical RecyclerView list inside a RelativeLayout. Each
 * updateOrderStatus call builds a fresh OrderStatusAdapter from a list of Progress entries, the
 * status code of the latest active step and a cancelled flag. The adapter names each row from its
 * status code, colours its indicator, and shows the time, description and a view-details button
 * depending on whether the step is active, latest or cancelled. The click listener lives on the
 * outer view, and the inner adapter reads it only when a button is tapped.
 */
package com.jd.vallario.ui.orders.orderdetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.orders.TrackingUtils
import com.jd.vallario.R
import com.jd.vallario.ui.orders.orderdetails.view.orderstatus.OrderStatusView.StatusError
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.order.Progress

class VerticalOrderStatusView : RelativeLayout {

    private lateinit var orderStatusRecycler: RecyclerView
    /**
     * Read by the adapter's buttons at tap time, and while it is null taps are ignored.
     */
    private var onViewDetailsClicked: (( error: StatusError, dateReported: String? ) -> Unit)? = null

    constructor(
        context: Context,
        attributeSet: AttributeSet,
    ) : this(context, attributeSet, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
    ) : super(context, attrs, defStyle) {
        initUI()
    }

    private fun initUI() {
        val verticalViewLayout = LayoutInflater.from(context).inflate(R.layout.veritical_order_status_view_layout, this, false)
        addView(verticalViewLayout)
        orderStatusRecycler = verticalViewLayout.findViewById(R.id.order_status_vertical_recycler)
        with(orderStatusRecycler) {
            layoutManager = LinearLayoutManager(this@VerticalOrderStatusView.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // An empty adapter is attached up front so the list has an adapter before any data
            // arrives.
            adapter = OrderStatusAdapter(this@VerticalOrderStatusView.context, emptyList(), "", false)
        }
    }

    fun updateOrderStatus( listOfStates: List<Progress>, latestActiveState: String?, isCancelled: Boolean) {
        // Updates are dropped, not queued, while the recycler is INVISIBLE or GONE, so a later
        // call made while it is visible is needed to show data.
        if (orderStatusRecycler.visibility == VISIBLE) {
            with(orderStatusRecycler) {
                // Both the layout manager and the adapter are replaced on every call, so the whole
                // list is rebuilt rather than diffed.
                layoutManager = LinearLayoutManager(this@VerticalOrderStatusView.context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = OrderStatusAdapter(this@VerticalOrderStatusView.context, listOfStates, latestActiveState, isCancelled)
            }
        }
    }

    //region - Public methods
    fun setOrderStatusViewDetailsListener(onViewDetailsClicked: (( error: StatusError, dateReported: String? ) -> Unit)) {
        this.onViewDetailsClicked = onViewDetailsClicked
    }
    //endregion

    inner class OrderStatusAdapter(
        private val context: Context,
        private val stateList: List<Progress>,
        private val latestActiveState: String?,
        private val isCancelled: Boolean
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return stateList.size
        }

        /**
         * Cancellation overrides activity: when isCancelled is true, every row gets the cancelled
         * colour, even an active one. A null active counts as inactive.
         */
        private fun setIndicatorColour(holder: ProgressHolder, progress: Progress) {
            val resourceId = when {
                isCancelled -> R.color.order_status_indicator_cancelled
                progress.active == true -> R.color.order_status_indicator_active
                else -> R.color.order_status_indicator_inactive
            }
            holder.colorIndicator.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, resourceId))
        }

        /**
         * Only four status codes have a description, and any other code, such as COLLECTED or
         * NEARBY, yields an empty string.
         */
        private fun getDescriptionForStatus(progress: Progress, context: Context): String {
            return when (progress.statusCode) {
                "PLACED" -> context.getString(R.string.order_placed_description)
                "DELIVERED" -> context.getString(R.string.order_delivered_description)
                "ACCEPTED" -> context.getString(R.string.order_confirmed_description)
                "CANCELLED" -> context.getString(R.string.order_tracker_cancelled_description)
                else -> ""
            }
        }

        /**
         * Codes not listed fall back to the entry's own description, or to an empty string when
         * that is null.
         */
        private fun getNameForStatus(progress: Progress, context: Context): String {
            return when (progress.statusCode) {
                "PLACED" -> context.getString(R.string.order_status_name_placed)
                "COLLECTED" -> context.getString(R.string.order_status_name_collected)
                "ACCEPTED" -> context.getString(R.string.order_status_name_accepted)
                "REFUNDED" -> context.getString(R.string.order_status_name_refunded)
                "CANCELLED" -> context.getString(R.string.order_status_name_cancelled)
                "READY_FOR_CARRIER" -> context.getString(R.string.order_status_name_ready_for_carrier)
                "ON_THE_WAY" -> context.getString(R.string.order_status_name_on_the_way)
                "NEARBY" -> context.getString(R.string.order_status_name_nearby)
                "DELIVERED" -> context.getString(R.string.order_status_name_delivered)
                "CARRIER_CANCELLED" -> context.getString(R.string.order_status_name_carrier_cancelled)
                "READY_FOR_COLLECTION" -> context.getString(R.string.order_status_name_ready_for_collection)
                "STORE_PICK" -> context.getString(R.string.order_status_name_store_pick)
                else -> progress.description.orEmpty()
            }
        }

        /**
         * The button is shown only for CANCELLED rows, but the click listener is attached on every
         * call.
         */
        private fun setDescriptionViewDetailsButton(holder: ProgressHolder, progress: Progress) {
            // Set button visibility
            if (progress.statusCode == "CANCELLED") {
                holder.viewDetailsButton.visibility = VISIBLE
            } else {
                holder.viewDetailsButton.visibility = GONE
            }

            holder.viewDetailsButton.apply {
                setOnClickListener {
                    // Only CANCELLED reports OrderCancelled, while ACCEPTED and every other code
                    // report UnableToDeliver. A null dateAdded reaches formatDateTime as an empty
                    // string.
                    if (this@VerticalOrderStatusView.onViewDetailsClicked != null) {
                        when (progress.statusCode) {
                            "CANCELLED" -> {
                                this@VerticalOrderStatusView.onViewDetailsClicked?.invoke(StatusError.OrderCancelled, TrackingUtils.formatDateTime(progress.dateAdded.orEmpty()))
                            }
                            "ACCEPTED" -> {
                                this@VerticalOrderStatusView.onViewDetailsClicked?.invoke(StatusError.UnableToDeliver, TrackingUtils.formatDateTime(progress.dateAdded.orEmpty()))
                            }
                            else -> {
                                this@VerticalOrderStatusView.onViewDetailsClicked?.invoke(StatusError.UnableToDeliver, TrackingUtils.formatDateTime(progress.dateAdded.orEmpty()))
                            }
                        }
                    }
                }
            }
        }

        /**
         * Active rows always show the time view, but its text is filled only when dateAdded is
         * present.
         */
        private fun setUIForActiveStatus(holder: ProgressHolder, progress: Progress) {
            holder.apply {
                time.visibility = VISIBLE
                progress.dateAdded?.let {
                    time.text = TrackingUtils.formatDateTime(it)
                }

                description.text = getDescriptionForStatus(progress, itemView.context)
                // Among active rows, only the one matching latestActiveState shows its description
                // and gets the button logic. For example, with PLACED and ACCEPTED both active and
                // latestActiveState "ACCEPTED", only the ACCEPTED row shows a description.
                if (latestActiveState == progress.statusCode) {
                    description.visibility = VISIBLE
                    setDescriptionViewDetailsButton(this, progress)
                } else {
                    description.visibility = GONE
                }
            }
        }

        /**
         * Sets the description text itself, because the inactive path never does.
         */
        private fun setUIForCancelledStatus(holder: ProgressHolder, progress: Progress) {
            holder.description.apply {
                text = getDescriptionForStatus(progress, holder.itemView.context)
                visibility = VISIBLE
            }
            setDescriptionViewDetailsButton(holder, progress)
        }

        private fun setUIForInactiveStatus(holder: ProgressHolder) {
            with(holder) {
                time.visibility = GONE
                description.visibility = GONE
            }
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // The cast holds because onCreateViewHolder only ever creates ProgressHolder.
            val progressHolder = holder as ProgressHolder
            val progress = stateList[position]

            with(progressHolder) {
                // Uses the adapter's constructor context for the name, while the other helpers use
                // the row view's context.
                name.text = getNameForStatus(progress, context)
                // A null active is treated as false, which disables the name view.
                name.isEnabled = progress.active ?: false
                setIndicatorColour(this, progress)
                // Reset first because holders are reused, and only setDescriptionViewDetailsButton
                // turns the button back on, and only for CANCELLED.
                viewDetailsButton.visibility = GONE

                if (progress.active == true) {
                    setUIForActiveStatus(this, progress)
                } else {
                    setUIForInactiveStatus(this)
                }

                // Checked after the active branch so that its description visibility wins. For
                // example, an inactive CANCELLED row is first hidden by setUIForInactiveStatus and
                // then shown here.
                if (progress.statusCode == "CANCELLED") {
                    setUIForCancelledStatus(this, progress)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return LayoutInflater.from(context).inflate(R.layout.order_status_row, parent, false)
                .let {
                    ProgressHolder(
                        it
                    )
                }
        }

        /**
         * Looks up the row's views once, when the holder is created, so binding only has to set
         * their content.
         */
        inner class ProgressHolder(parent: View) : RecyclerView.ViewHolder(parent) {
            val description: CustomTextView =
                parent.findViewById(R.id.order_status_description)
            val time: CustomTextView = parent.findViewById(R.id.time_of_status)
            val colorIndicator: View = parent.findViewById(R.id.status_color_indicator)
            val name: CustomTextView = parent.findViewById(R.id.status_name)
            val viewDetailsButton: CustomButton = parent.findViewById(R.id.order_status_view_details_button)
        }
    }
}
