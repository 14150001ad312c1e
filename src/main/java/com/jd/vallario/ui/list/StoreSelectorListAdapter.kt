/*
 * Lists stores for the in-store mode store finder, showing each store's name, address and
 * distance. Stores whose instoreMode is false are greyed out and ignore taps. onBindViewHolder
 * calls bind, then sets a click listener that passes the store's id and name to
 * StoreSelectedListener. Each holder saves its text views' original colour lists when it is
 * created, so a recycled row can be restored when it is bound to an enabled store.
 */
package com.jd.vallario.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.ui.instoremode.storeselector.storeselectorlist.StoreSelectedListener
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.store.StoreDetails

/**
 * When the listener is null, taps do nothing.
 */
class StoreSelectorListAdapter(
        private val data: List<StoreDetails>,
        private val storeSelectedListener: StoreSelectedListener?
) : RecyclerView.Adapter<StoreSelectorListAdapter.StoresSelectorViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: StoresSelectorViewHolder, position: Int) {
        val storeDetails = data[position]
        holder.bind(storeDetails)
        // The listener is replaced on each bind so it captures this position's storeDetails and
        // not a store bound earlier. iD!! throws if an enabled store has no id.
        holder.itemView.setOnClickListener {
            if (storeDetails.instoreMode) {
                storeSelectedListener?.storeSelected(storeDetails.iD!!, storeDetails.name)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoresSelectorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return StoresSelectorViewHolder(inflater, parent)
    }

    class StoresSelectorViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
            RecyclerView.ViewHolder(
                    inflater.inflate(
                            R.layout.instore_store_finder_list_item,
                            parent,
                            false
                    )
            ) {

        /**
         * findViewById returns null if the layout lacks the id, which is why every use below goes
         * through ?.
         */
        private var nameView =
                itemView.findViewById<CustomTextView>(R.id.instore_mode_store_finder_list_item_name)
        private var addressView =
                itemView.findViewById<CustomTextView>(R.id.instore_mode_store_finder_list_item_address)
        private var distanceView =
                itemView.findViewById<CustomTextView>(R.id.instore_mode_store_finder_list_item_distance)

        /**
         * These are read at construction, straight from the inflated layout and before bind can
         * apply the grey colour, so they hold the layout's own colours.
         */
        private val nameDefaultColors = nameView?.textColors
        private val addressDefaultColors = addressView?.textColors
        private val distanceDefaultColors = distanceView?.textColors

        fun bind(storeDetails: StoreDetails) {
            nameView?.text = storeDetails.name

            // Each part is followed by a comma. For example, "A", "B" and "C" give "A, B, C,".
            val addressText = StringBuilder()
                    .append("${storeDetails.address1}, ")
                    .append("${storeDetails.address3}, ")
                    .append("${storeDetails.postcode},")
                    .toString()

            // The address view is hidden only when all three parts are null. If any one is
            // present, the built text is shown.
            if (storeDetails.address1 == null && storeDetails.address3 == null && storeDetails.postcode == null) {
                addressView?.visibility = View.GONE
            } else {
                addressView?.visibility = View.VISIBLE
                addressView?.text = addressText
            }
            // Distance and units are joined with a space and no number formatting.
            distanceView?.text = "${storeDetails.distance} ${storeDetails.distanceUnits}"

            //Grey Out Disabled Stores
            if (!storeDetails.instoreMode) {
                nameView?.setTextColor(
                        ContextCompat.getColor(
                                itemView.context,
                                R.color.grey_disabled
                        )
                )
                addressView?.setTextColor(
                        ContextCompat.getColor(
                                itemView.context,
                                R.color.grey_disabled
                        )
                )
                distanceView?.setTextColor(
                        ContextCompat.getColor(
                                itemView.context,
                                R.color.grey_disabled
                        )
                )
            } else {
                // Restoring the saved colours is needed because a recycled row that was greyed for
                // a disabled store would otherwise stay grey.
                nameView?.setTextColor(nameDefaultColors)
                addressView?.setTextColor(addressDefaultColors)
                distanceView?.setTextColor(distanceDefaultColors)
            }
        }
    }

}
