/*
 * Feeds sort-order Values to the sort spinner and marks the current choice in its dropdown. Each
 * dropdown row is built by ArrayAdapter, which writes the item's toString into dropdown_item_text;
 * this class then shows or hides selected_icon. The closed spinner instead gets a fresh template
 * with no item text bound.
 */
package com.jd.vallario.ui.productListing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.databinding.ProductListingBinding
import com.jd.vallario.R
import com.vallario.domain.entities.productlist.Value

class SortingSpinnerAdapter(
    list: List<Value>,
    private val binding: ProductListingBinding,
    context: Context
) : ArrayAdapter<Value>(context, R.layout.sort_order_spinner_template, R.id.dropdown_item_text, list) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getDropDownView(position, convertView, parent)
        // Checks the spinner's current selection each time a row is built, so the mark follows the
        // latest choice even on recycled rows. INVISIBLE keeps the icon's space, so marked and
        // unmarked rows keep the same layout.
        if (position == binding.sortSpinner.selectedItemPosition) {
            v.findViewById<View>(R.id.selected_icon).visibility = View.VISIBLE
        } else {
            v.findViewById<View>(R.id.selected_icon).visibility = View.INVISIBLE
        }
        return v
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflates a new view on every call and ignores both position and convertView, so no item
        // text is set here.
        return LayoutInflater.from(context).inflate(R.layout.sort_order_spinner_template, parent, false)
    }
}
