/*
 * Shows delivery message strings in a RecyclerView, one text row per string, all inflated from the
 * delivery_message_item layout with a single view type.
 */
package com.jd.vallario.ui.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jd.vallario.R
import com.jd.vallario.util.CustomTextView

class DeliveryMessageAdapter(private var deliveryMessages: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private inner class DeliveryMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so binding only has to set the text.
         */
        val deliveryMessage: CustomTextView =
            view.findViewById<View>(R.id.delivery_message) as CustomTextView
    }

    override fun getItemCount(): Int {
        return deliveryMessages.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        val holder = viewHolder as DeliveryMessageViewHolder
        holder.deliveryMessage.text = deliveryMessages[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryMessageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.delivery_message_item,
                parent,
                false
            )
        )
    }
}
