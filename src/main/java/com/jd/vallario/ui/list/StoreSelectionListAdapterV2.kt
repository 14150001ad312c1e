/*
 * Feeds rows for pick-up stores to an AdapterView; each row shows the store's name, address,
 * optional distance and a fascia logo. getView uses the convertView holder pattern. On first use
 * it inflates layoutResourceId through the LayoutInflater of the Activity found by unwrap, then
 * caches the child views in a StoreSelectionListItemHolder stored on the row's tag. Recycled rows
 * take the cached views back from that tag. Positions index straight into data.
 */
package com.jd.vallario.ui.list

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.jd.vallario.R
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.cart.clickandcollect.PickUpStore

/**
 * The layout for layoutResourceId must contain the four ids looked up in getView, or the casts
 * there fail.
 */
class StoreSelectionListAdapterV2(private val context: Context, private val layoutResourceId: Int, private val data: List<PickUpStore>) : BaseAdapter() {
    companion object {
        /**
         * Walks the baseContext chain through ContextWrapper layers until it reaches an Activity.
         * If the chain ends at a context that is not an Activity, the final cast throws
         * ClassCastException.
         */
        private fun unwrap(context: Context): Activity {
            var context = context
            while (context !is Activity && context is ContextWrapper) {
                context = context.baseContext
            }
            return context as Activity
        }
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row: View?
        val holder: StoreSelectionListItemHolder?
        if (convertView == null) {
            val inflater = unwrap(context)
                    .layoutInflater
            row = inflater.inflate(layoutResourceId, parent, false)
            holder = StoreSelectionListItemHolder()
            holder.storeSelectionName = row.findViewById<View>(R.id.delivery_option_name) as CustomTextView
            holder.storeSelectionAddress = row.findViewById<View>(R.id.delivery_option_address) as CustomTextView
            holder.storeSelectionDistance = row.findViewById<View>(R.id.delivery_option_distance) as CustomTextView
            holder.storeSelectionLogo = row.findViewById<View>(R.id.delivery_option_fascia_logo) as ImageView
            // Storing the holder on the tag is what lets the recycled branch below recover the
            // views without calling findViewById again.
            row.tag = holder
        } else {
            row = convertView
            // This cast assumes convertView was produced by this adapter.
            holder = row.tag as StoreSelectionListItemHolder
        }
        val store = data[position]
        holder.storeSelectionName!!.text = store.name
        val address = store.address
        holder.storeSelectionAddress!!.text = address?.address1 + ", " + address?.town
        val distance = store.distance
        // distance is a string, shown only when it is non-empty. It is parsed to a float,
        // formatted to two decimals in the default locale and followed by the units, so "1.5" with
        // "km" gives "1.50 km".
        if (distance != null && "" != distance) {
            // Visibility is set in both branches because recycled rows keep whatever state they
            // had before.
            holder.storeSelectionDistance!!.visibility = View.VISIBLE
            holder.storeSelectionDistance!!.text = String.format("%.2f %s", distance.toFloat(), store.distanceUnits)
        } else {
            holder.storeSelectionDistance!!.visibility = View.GONE
        }
        // Each recognised fasciaCode sets its icon and returns early. A null or unknown code falls
        // through to the generic icon below.
        if (store.fasciaCode != null) {
            when (store.fasciaCode) {
                "BL" -> {
                    holder.storeSelectionLogo!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.blacks_map_icon))
                    return row
                }
                "JD" -> {
                    holder.storeSelectionLogo!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.jd_map_icon))
                    return row
                }
                "ML" -> {
                    holder.storeSelectionLogo!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.millets_map_icon))
                    return row
                }
                "SC" -> {
                    holder.storeSelectionLogo!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.scotts_map_icon))
                    return row
                }
                "TE" -> {
                    holder.storeSelectionLogo!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tessuti_map_icon))
                    return row
                }
                "UO" -> {
                    holder.storeSelectionLogo!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.uo_map_icon))
                    return row
                }
            }
        }
        holder.storeSelectionLogo!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.generic_map_icon))
        return row
    }

    /**
     * The fields stay null until the inflation branch of getView fills them, which is what the !!
     * uses there rely on.
     */
    class StoreSelectionListItemHolder {
        var storeSelectionName: CustomTextView? = null
        var storeSelectionAddress: CustomTextView? = null
        var storeSelectionDistance: CustomTextView? = null
        var storeSelectionLogo: ImageView? = null
    }
}
