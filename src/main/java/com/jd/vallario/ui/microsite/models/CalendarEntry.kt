/*
 * Calendar entry model filled by Gson; only eventID, success and reason can be set from outside
 * the class.
 */
package com.jd.vallario.ui.microsite.models

import com.google.gson.annotations.SerializedName

class CalendarEntry {
    /**
     * The JSON key is eventAction; as lateinit, reading it before Gson sets it throws.
     */
    @SerializedName("eventAction")
    lateinit var action: String
        private set

    var eventID: Long? = null
    var title: String? = null
        private set
    var startDate: String? = null
        private set
    var endDate: String? = null
        private set
    var notes: String? = null
        private set
    var success = false
    var reason: String? = null
}
