/*
 * Turns order data into display text for the order details screens: a summary of the placed order,
 * an arrival window such as "09:05-10:30", a whole-number progress percentage and a delivery
 * description line. Every function works only on its own arguments. Status strings are compared
 * exactly as given.
 */
package com.jd.vallario.ui.orders.orderdetails

import android.content.Context
import com.jd.vallario.R
import com.vallario.domain.entities.order.ArrivalTime
import com.vallario.domain.entities.order.Order
import com.vallario.domain.entities.order.TrackingStatus
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object OrderUtils {

    /**
     * The older order confirmation screen's summary of a placed order: its number, payment method
     * and delivery method, one a line, each where the order gives it.
     */
    fun buildSummary(context: Context, order: Order, orderId: String?): String =
        listOfNotNull(orderId, order.paymentDetails?.method, order.deliveryMethod?.name)
            .filter { it.isNotEmpty() }
            .joinToString("\n")

    /**
     * Timestamps have a literal T between the date and the time, and a numeric zone offset such as
     * +0100 at the end.
     */
    private val dateTimeFormat = "yyyy-MM-dd'T'HH:mm:ssZ"

    fun getFormattedArrivalTime(
        context: Context,
        arrivalWindow: ArrivalTime?,
        status: String?
    ): String? {
        val df: DateFormat = SimpleDateFormat(dateTimeFormat, Locale.getDefault())

            // This is checked before the window, so a nearby status gives the nearby text even
            // when the window is null.
            if (status == "NEARBY") {
                return context.getString(R.string.expedited_near_by_text)
            }
        return arrivalWindow?.let {
            // Both ends are read back as hour and minute in the device's default time zone, so a
            // start of 08:05 UTC shows as 09:05 in a zone one hour ahead.
            val startDate = df.parse(arrivalWindow.start)
            val endDate = df.parse(arrivalWindow.end)
            var calendar = Calendar.getInstance()
            calendar.timeInMillis = startDate.getTime()

            var endCalendar = Calendar.getInstance()
            endCalendar.timeInMillis = endDate.getTime()

            String.format(
                "%02d:%02d-%02d:%02d",
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                endCalendar.get(Calendar.HOUR_OF_DAY),
                endCalendar.get(Calendar.MINUTE)
            )
        }
    }

    // Percentage of progress steps that are active
    fun getOrderProgress(trackingStatus: TrackingStatus): Int {
        // With 4 steps and 3 active this gives 75. With 3 steps and 2 active it gives 66, since
        // toInt truncates. With no steps the division is 0/0, which is NaN, and toInt turns that
        // into 0.
        val steps = trackingStatus.progress.size.toFloat()
        trackingStatus.progress.filter { it.active == true }.size.let {
            return (it * 1f / steps * 100).toInt()
        }
    }

    /**
     * On the way always yields text, and nearby yields text only when the courier has a name; any
     * other status, or a null status, gives null.
     */
    fun getETADescriptionLine(context: Context, status: TrackingStatus?): String? {
        return status?.let {
            if (it.statusCode == "ON_THE_WAY") {
                return@let context.getString(R.string.expedited_out_for_delivery_description)
            }

            if (it.statusCode == "NEARBY") {
                status.shippingDetails?.courier?.name?.let {
                    return context.getString(
                        R.string.expedited_rider_nearby_description,
                        it
                    )
                }
            }
            return null
        }
    }
}
