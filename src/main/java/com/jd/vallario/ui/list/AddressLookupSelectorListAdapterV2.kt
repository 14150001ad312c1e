/*
 * Binds a list of Address objects to rows of a BaseAdapter, showing each address's first line in a
 * CustomTextView. Rows are inflated from the given layout and recycled through a view holder kept
 * in the row's tag, so getView only looks up the text view when a new row is created.
 */
package com.jd.vallario.ui.list

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.jd.vallario.R
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.customer.Address
import logging.ErrorLogger

class AddressLookupSelectorListAdapterV2(context: Context, layoutResourceId: Int, data: List<Address>, spinnerTitle: String?) : BaseAdapter() {

    /**
     * Caches the looked-up text view for a row so a recycled row skips findViewById.
     */
    class AddressLookupSelectorListItemHolder {

        var addressOptionName: CustomTextView? = null

    }

    private val context: Context
    private val layoutResourceId: Int
    private val data: List<Address>
    private val spinnerTitle: String?

    init {
        this.context = context
        this.layoutResourceId = layoutResourceId
        this.data = data
        this.spinnerTitle = spinnerTitle
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Address {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var convertView = convertView
        var holder: AddressLookupSelectorListItemHolder? = null

        // Get view and Holder if first time initialization
        if (convertView == null) {
            // The context must be an Activity to supply its layoutInflater, and any other Context
            // fails this cast.
            val inflater = (context as Activity).layoutInflater
            convertView = inflater.inflate(layoutResourceId, parent, false)
            holder = AddressLookupSelectorListItemHolder()
            holder.addressOptionName = convertView.findViewById<View>(R.id.address_option_name) as CustomTextView
            convertView.tag = holder
        } else {
            holder = convertView.tag as AddressLookupSelectorListItemHolder
        }

        // Any binding error is logged and the row is still returned, so a recycled row may keep
        // showing its previous text.
        try {
            val addressItem = data[position]
            val addressOptionName = addressItem.address1
            holder!!.addressOptionName!!.text = "" + addressOptionName

        } catch (e: Exception) {
            ErrorLogger.logException(e, true)
        }
        return convertView

    }


}
