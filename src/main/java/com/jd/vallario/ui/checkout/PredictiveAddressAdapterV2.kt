package com.jd.vallario.ui.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.jd.vallario.R
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.customer.PredictAddress

class PredictiveAddressAdapterV2(
    private val mContext: Context,
    var locale: String,
    private val filterInput: (String, String) -> Unit,
) :
    BaseAdapter(), Filterable {

    /**
     * Empty until results arrive, so the dropdown starts with no rows.
     */
    private var predictAddresses: List<PredictAddress> = listOf()

    /**
     * Return the count of addresses found by the search text.
     * @return Count of addresses
     */
    override fun getCount(): Int {
        return predictAddresses.size
    }

    /**
     * Return the suggestion at the specified position
     * @param position The position of the suggestion in the list
     * @return The address suggestion
     */
    override fun getItem(position: Int): PredictAddress {
        return predictAddresses[position]
    }

    /**
     * Returns the current suggestion position as the item id.
     * @param position The position of the returned suggestion
     * @return Position of item
     */
    override fun getItemId(position: Int): Long {
        // The id is only the position, so it changes whenever the list is replaced.
        return position.toLong()
    }

    /**
     * Set the data to be displayed in the dropdown views.
     * @param predictAddresses List of received suggestions
     */
    fun setPredictiveAddresses(predictAddresses: List<PredictAddress>) {
        // The list is swapped as a whole, and the dropdown is then redrawn.
        this.predictAddresses = predictAddresses
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.predictive_address_list_item, parent, false)
        }

        // findViewById runs on every call, because rows keep no holder.
        val textView = view!!.findViewById<CustomTextView>(R.id.order_details_predictive_address_text)
        val address = getItem(position)

        textView.text = address.addressString

        return view
    }

    /**
     * Attach a filter to the adapter.
     * @return Filter to be added to the adapter
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults? {
                // performFiltering runs on Filter's worker thread, so filterInput is called off
                // the main thread. locale is read per query, so a change applies to the next one.
                filterInput(constraint.toString(), locale)
                // Returning null means publishResults gets no data.
                return null
            }

            /**
             * Left empty because new results arrive through setPredictiveAddresses.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}
        }
    }
}
