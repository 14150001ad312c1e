/*
 * Shows delivery methods in a RecyclerView, each row with a name, a formatted price, a description
 * and a check box that is ticked when the method's iD matches selectedDeliveryOptionId. A selected
 * expedited method that accepts notes also shows a note field limited to its
 * deliveryNoteMaxLength, with a live "typed/max" counter. Notes typed into the row's note input
 * are written back to the adapter's deliveryNotes, and each later bind feeds them back into the
 * field until resetDeliveryNotes clears them. Clicks report only the row position to the caller.
 */
package com.jd.vallario.ui.list

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeliveryOptionListItemBinding
import com.jd.vallario.R
import com.jd.vallario.util.CustomEditText
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import price.PriceFormatter
import java.util.Locale

class DeliveryOptionsAdapter(
    private val data: List<DeliveryMethod>,
    var selectedDeliveryOptionId: String,
    private val onClickDeliveryOption: (Int) -> Unit,
    var deliveryNotes: String?,
) : RecyclerView.Adapter<DeliveryOptionsAdapter.DeliveryOptionsHolder>() {

    class DeliveryOptionsHolder(val binding: DeliveryOptionListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept so the counter listener from an earlier bind can be removed before a new one is
         * added; otherwise a recycled holder would pile up counters.
         */
        private var noteCounterWatcher: TextWatcher? = null
        /**
         * Set and swapped by the adapter's onBindViewHolder, for the same reason, for the watcher
         * that stores notes.
         */
        var noteStoreWatcher: TextWatcher? = null

        @SuppressLint("SetTextI18n")
        fun bind(deliveryMethod: DeliveryMethod, selectedDeliveryOptionId: String, deliveryNotes: String?) {
            binding.subtitleText.text = deliveryMethod.name
            binding.helperText.text = PriceFormatter.formatAmount(itemView.context, deliveryMethod.price?.amount, deliveryMethod.price?.currency, true, Locale.getDefault())
            binding.title.text = deliveryMethod.description
            binding.selectCheckBox.isChecked = isDeliveryOptionSelected(deliveryMethod, selectedDeliveryOptionId)
            // The price container is shown for any expedited method, whether it is selected or
            // not.
            if (deliveryMethod.expedited != null) {
                binding.priceContainer.isVisible = true
            } else {
                binding.priceContainer.isVisible = false
            }

            // The note input is only shown for a selected expedited option that accepts notes
            deliveryMethod.expedited.let { deliveryMethodExpedited ->
                if (deliveryMethodExpedited != null) {
                    if (deliveryMethod.acceptsDeliveryNote && deliveryMethod.deliveryNoteMaxLength != null && binding.selectCheckBox.isChecked) {
                        binding.priceContainer.isVisible = true
                        binding.actionContainer.isVisible = true
                        // Removed before setText so the stale counter does not react to the
                        // restored notes.
                        noteCounterWatcher?.let { binding.postcodeInput.removeTextChangedListener(it) }
                        deliveryNotes?.let {
                            binding.postcodeInput.setText(deliveryNotes)
                        }
                        val maxLength = deliveryMethod.deliveryNoteMaxLength
                        // Caps typed input at maxLength characters and replaces any filters the
                        // field already had.
                        binding.postcodeInput.filters = arrayOf<InputFilter?>(maxLength?.let { InputFilter.LengthFilter(it) })
                        binding.postcodeInput.addTextChangedListener(object : TextWatcher {

                            override fun afterTextChanged(s: Editable?) {
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            // Example: with maxLength 150 and 12 characters typed, the counter
                            // reads 12/150.
                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                val text = "${s?.length}${"/"}${maxLength}"
                                binding.priceText?.text = text
                            }
                        }.also { noteCounterWatcher = it })
                        // Sets the counter once now, because the watcher only fires on later
                        // edits.
                        binding.priceText?.text = "${binding.postcodeInput.text?.length}${"/"}${maxLength}"
                    } else {
                        binding.actionContainer.isVisible = false
                    }
                }
            }
        }

        private fun isDeliveryOptionSelected(deliveryOption: DeliveryMethod, selectedDeliveryOptionId: String?): Boolean {
            return selectedDeliveryOptionId == deliveryOption.iD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryOptionsHolder {
        val itemBinding: DeliveryOptionListItemBinding = DeliveryOptionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliveryOptionsHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: DeliveryOptionsHolder, position: Int) {
        holder.bind(data[position], selectedDeliveryOptionId, deliveryNotes)
        // The click passes the position this row was bound at, not the DeliveryMethod itself.
        holder.itemView.setOnClickListener {
            onClickDeliveryOption(position)
        }
        val otherText = holder.itemView.findViewById<CustomEditText>(R.id.delivery_option_expedited_delivery_note_input)
        if (otherText != null) {
            // Drops the watcher from this holder's previous bind so that only one watcher writes
            // notes back.
            holder.noteStoreWatcher?.let { otherText.removeTextChangedListener(it) }
            otherText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Updates the adapter-wide deliveryNotes, so every later bind restores this
                    // text into a selected expedited row.
                    deliveryNotes = s.toString()
                }
            }.also { holder.noteStoreWatcher = it })
        }
    }

    override fun getItemCount() = data.size

    fun getItem(position: Int) = data[position]

    var selectedIndex: Int = 0

    /**
     * Clearing to null makes later binds skip setText, so they no longer restore notes into the
     * field.
     */
    fun resetDeliveryNotes() {
        deliveryNotes = null
    }
}
