/*
 * Supplies county names to a spinner, one row per string in data. Recycled rows are reused through
 * a holder kept in the row's tag, so each row's label lookup happens only once.
 */
package com.jd.vallario.ui.customviews.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.jd.vallario.R
import com.jd.vallario.util.CustomTextView

class CountySpinnerAdapter(context: Context, private var data: List<String>)
    : BaseAdapter() {

    private val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int = data.size

    /**
     * Returns the string at that index; an index outside data throws.
     */
    override fun getItem(position: Int): Any {
        return data[position]
    }

    /**
     * The position doubles as the row id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view: View
        val holder: ItemHolder

        // A freshly inflated row gets a holder stored in its tag, and a recycled row reads that
        // holder back instead of searching again.
        if (convertView == null) {
            view = inflater.inflate(R.layout.address_county_spinner_list_item, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }

        holder.label.text = data[position]
        return view
    }

    private class ItemHolder(row: View?) {
        /**
         * Found once per inflated row and cast to CustomTextView, which getView then fills with
         * the county name.
         */
        val label: CustomTextView = row?.findViewById<View>(R.id.county_spinner_text) as CustomTextView
    }
}
