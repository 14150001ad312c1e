/*
 * Lists country names for a selector, one row per map entry, each row showing its entry's key.
 * Rows are recycled. A new row gets a holder that caches its text view in the row's tag, and a
 * reused row reads that holder back instead of searching its views again.
 */
package com.jd.vallario.ui.checkout

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.jd.vallario.R
import com.jd.vallario.util.CustomTextView

class CountrySelectorListAdapter(
    private val activity: Activity,
    private val layoutResourceId: Int,
    private val data: Map<String, String>
) : BaseAdapter() {

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        // Builds a fresh list of entries on each call, so positions follow the map's iteration
        // order.
        return data.entries.toList()[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var row = convertView
        val holder: CountrySelectorListItemHolder
        if (row == null) {
            val inflater = activity.layoutInflater
            row = inflater.inflate(layoutResourceId, parent, false)
            holder = CountrySelectorListItemHolder()
            holder.countryOptionName = row.findViewById(R.id.country_option_name)
            row.tag = holder

        } else {
            holder = row.tag as CountrySelectorListItemHolder
        }

        // to set text for list items
        if (data.entries.toList().size > position) {
            // If the position check fails, a recycled row keeps the text it had before.
            val countryName = data.entries.toList()[position].key
            holder.countryOptionName?.text = countryName
        }
        return row!!
    }

    class CountrySelectorListItemHolder {
        var countryOptionName: CustomTextView? = null
    }
}
