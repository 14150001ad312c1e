/*
 * Adapts an array of yyyy-MM-dd date strings for a selectable list, showing a fixed select-day
 * prompt at position 0 and every later entry as dd/MM/yyyy. getView and getItem use the same
 * reformatting, so the value returned for a position matches its displayed text.
 */
package com.jd.vallario.ui.list

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.jd.vallario.R
import logging.ErrorLogger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class NominatedDeliveryListAdapter(private val myContext: Context, private val resourceId: Int, private val daysArray : Array<String>) : ArrayAdapter<String>(myContext, resourceId, daysArray) {
    private val days: Array<String> = daysArray;
    private val dateFormatRaw = SimpleDateFormat("yyyy-MM-dd")
    private val dateFormatStylized = SimpleDateFormat("dd/MM/yyyy");

    /**
     * A string that fails to parse is logged and leaves retStr null, so the closing !! then
     * throws.
     */
    fun formatDateString(stringDate: String): String {
        var retStr: String? = null
        try {
            val date: Date = dateFormatRaw.parse(stringDate)
            retStr = dateFormatStylized.format(date)
        } catch (e: ParseException) {
            ErrorLogger.log(e, true)
        }
        return retStr!!
    }

    override fun getCount(): Int {
        return days.size
    }

    override fun getView(i: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            // The cast needs an Activity context, and it runs outside the try, so a failure here
            // is not caught.
            val layoutInflater = (myContext as Activity).layoutInflater
            view = layoutInflater.inflate(resourceId, parent, false)
        }
        // A lookup or formatting failure is logged, and the row keeps whatever text its reused
        // view already had.
        try {
            val item = view!!.findViewById<View>(R.id.date) as TextView
            if (i == 0) {
                item.text = myContext.resources.getString(R.string.order_details_nominated_delivery_select_day)
            } else {
                item.text = formatDateString(days[i])
            }
        } catch (e: Exception) {
            ErrorLogger.log(e, true)
        }
        return view!!
    }

    override fun getItem(i: Int): String {
        val itemStr = days[i]
        // Position 0 is returned unformatted, because that entry stands for the prompt rather than
        // a date.
        return if (i > 0) {
            formatDateString(itemStr)
        } else itemStr
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

}
