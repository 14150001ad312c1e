/*
 * Describes a calendar event for a product, with an action read from the JSON key "eventAction",
 * plus mutable success and reason fields for the outcome.
 */
package com.vallario.domain.entities.microsite.calendar

import com.google.gson.annotations.SerializedName

class CalendarEntry internal constructor(
        val productID: String,
        var eventID: Long?,
        val title: String,
        val startDate: String,
        val endDate: String,
        val notes: String?,
        @SerializedName("eventAction")
        val action: String,
        val url: String
) {
    /**
     * Kept outside the constructor and mutable, so the outcome can be recorded after the entry
     * exists.
     */
    var success: Boolean = false
    var reason: String? = null

    companion object {
        const val CALENDAR_ADD = "add"
        const val CALENDAR_DELETE = "delete"
        const val CALENDAR_EDIT = "edit"
        const val CALENDAR_ACTION_FAILED_MANUAL_DELETION = "manual-deletion"
        const val CALENDAR_ACTION_FAILED_NOT_AUTHORISED = "not-authorised"
    }
}
