package com.vallario.domain.entities.cart.delivery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.customer.Link
import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap

class Slot {
    @SerializedName("recommended")
    val isRecommended: Boolean = false

    @SerializedName("type")
    val type: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("start")
    var start: String? = null

    @SerializedName("end")
    var end: String? = null

    @SerializedName("greenSlot")
    val isGreenSlot: Boolean = false

    @Expose
    @SerializedName("links")
    var links: List<Link>? = null

    @SerializedName("selected")
    val isSelected: Boolean = false

    companion object {
        /**
         * For each slot it scans the whole list for slots with the same date, so the work is
         * quadratic, and repeated dates rewrite the map entry with the same list. For example,
         * dates d2, d1, d2 become {d1: [second], d2: [first, third]}. The TreeMap orders keys by
         * string comparison, which matches date order only if the format sorts that way, year
         * first.
         */
        fun getSortedSlotHashMap(slots: List<Slot>): Map<String, List<Slot>> {
            // group the slots by their date
            val allSlotsGroupByDay: MutableMap<String, MutableList<Slot>> = HashMap()
            for (i in slots.indices) {
                val date = slots[i].date
                val slot: MutableList<Slot> =
                    ArrayList()
                for (j in 0 until slots.size) {
                    if (date == slots[j].date) {
                        slot.add(slots[j])
                    }
                }
                // A slot with a null date throws NullPointerException here.
                allSlotsGroupByDay[date!!] = slot
            }

            // sorted by date
            return TreeMap(allSlotsGroupByDay)
        }
    }
}
