/*
 * Shows a RecyclerView list of stores, one row per StoreDetails with its name, an optional
 * distance and a favourite star. The listType string changes behaviour: "nearestStoreList" limits
 * the rows, "aToZStoreList" hides distance and "favouriteStoreList" forces every star on. Row taps
 * and star changes go to the StoreListEventClickListener, which is also asked to clear favourite
 * data when a favourite has an empty ID.
 */
package com.jd.vallario.ui.storelocator

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.vallario.domain.entities.store.StoreDetails
import java.math.RoundingMode
import java.text.DecimalFormat
import logging.ErrorLogger

class StoreListAdapter(
        private val listType: String,
        private val hasLocationPermission: Boolean,
        private val stores: List<StoreDetails>,
        private val favStores: List<StoreDetails>?,
        private val eventClickListener: StoreListEventClickListener
) :
        RecyclerView.Adapter<StoreListAdapter.StoreListViewHolder>() {

    @Override
    override fun getItemCount(): Int {
        // Only the nearest list is capped: 25 stores give 10 rows there, while other list types
        // show all 25.
        return if (listType == "nearestStoreList" && stores.size > MAX_STORES) MAX_STORES else stores.size
    }

    @Override
    override fun onBindViewHolder(holder: StoreListViewHolder, position: Int) {
        val details = stores[position]

        holder.itemView.setOnClickListener {
            eventClickListener.showStoreDetails(details.iD)
        }

        holder.name.text = details.name
        try {
            if (hasLocationPermission && details.distance.isNotEmpty() && details.distance.toFloat() > 0) {
                val df = DecimalFormat("#.##")
                // DOWN truncates instead of rounding, so a distance of 3.456 shows as 3.45, not
                // 3.46; the "#.##" pattern also drops trailing zeros, so 2.50 shows as 2.5.
                df.roundingMode = RoundingMode.DOWN
                val distanceVal = df.format(details.distance.toFloat().toString().toBigDecimal())
                holder.distance.text = "$distanceVal ${details.distanceUnits}"
                holder.distance.visibility = View.VISIBLE
            } else {
                holder.distance.visibility = View.GONE
            }
        } catch (e: NumberFormatException) {
            // A non-numeric distance is only logged, and distance visibility is not set on this
            // path.
            ErrorLogger.logException(e, true)
        }

        // Runs after the distance block, so it hides a distance shown above for A-to-Z lists or
        // without location permission.
        if (listType == "aToZStoreList" || !hasLocationPermission) {
            holder.distance.visibility = View.GONE
        }

        if (favStores != null) {
            // The break keeps a matched star checked; without it, a later non-matching favourite
            // would reset the star to false.
            for (i in favStores.indices) {
                val fid = favStores[i].iD

                if (!TextUtils.isEmpty(fid)) {
                    if (details.iD == fid) {
                        holder.star.isChecked = true
                        break
                    } else {
                        holder.star.isChecked = false
                    }
                } else {
                    holder.star.isChecked = false
                    eventClickListener.clearFavouriteStoreData()
                }
            }
        }

        // Runs after the favourite scan, so on the favourites list it overrides that result.
        if (listType == "favouriteStoreList") {
            holder.star.isChecked = true
        }

        // Star the favourite store
        holder.star.setOnCheckedChangeListener { _, isStarred ->
            if (holder.star.isShown) eventClickListener.onStarredStore(isStarred, details)
        }
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreListViewHolder {
        return StoreListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.store_finder_list_item, parent, false))
    }

    class StoreListViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val name: TextView = v.findViewById(R.id.name)
        val distance: TextView = v.findViewById(R.id.distance)
        val star: ToggleButton = v.findViewById(R.id.star)
    }

    companion object {

        private const val MAX_STORES = 10
    }
}
