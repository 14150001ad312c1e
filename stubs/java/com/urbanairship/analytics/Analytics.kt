// Stand-in for Airship's analytics (the Airship SDK is not served here): keeps the events it was sent.
package com.urbanairship.analytics

import com.urbanairship.UAirship
import com.urbanairship.json.JsonValue

class Analytics {
    val events: MutableList<CustomEvent> = ArrayList()

    fun addEvent(event: CustomEvent) {
        events.add(event)
    }
}

/** An app event with a name, an optional value and properties; track() adds it to Airship's analytics. */
class CustomEvent private constructor(
    val eventName: String,
    val eventValue: String?,
    val properties: Map<String, JsonValue>,
) {
    fun track(): CustomEvent = apply { UAirship.shared().analytics.addEvent(this) }

    class Builder(private val eventName: String) {
        private var eventValue: String? = null
        private val properties = LinkedHashMap<String, JsonValue>()

        fun setEventValue(value: String?): Builder = apply { eventValue = value }

        fun addProperty(name: String, value: Any?): Builder = apply { properties[name] = JsonValue.wrap(value) }

        fun build() = CustomEvent(eventName, eventValue, properties)
    }
}
