/*
 * Shows each stored payment method as a row with a radio button and a delete icon. The selection
 * lives in defaultPaymentMethodID. Binding the row whose id matches it checks that radio and
 * publishes the method through selectedStoredPaymentMethod. Tapping a radio stores that row's id
 * and rebinds every row, so only the matching radio stays checked. Delete taps only pass the id to
 * the callback and leave the list as it is.
 */
package com.jd.vallario.ui.payment.storedcard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StoreCardItemBinding
import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod

class StoredCardAdapter(
    private val storeCardList: List<StoredPaymentMethod>,
    private var defaultPaymentMethodID: String?,
    private val onClickDeleteCard: (storedCardID: String) -> Unit
) :
    RecyclerView.Adapter<StoredCardAdapter.ViewHolder>() {
    /**
     * Set only while the matching row is being bound, so it updates when that row binds, not at
     * construction.
     */
    val selectedStoredPaymentMethod = MutableLiveData<StoredPaymentMethod>()

    inner class ViewHolder(val binding: StoreCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(storedCardItemViewModel: StoredCardItemViewModel) {
            binding.setVariable(6, storedCardItemViewModel)
            // Applies the new item view model at once, so a recycled row never shows the previous
            // card's text.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = storeCardList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflaterAndroid = LayoutInflater.from(parent.context)
        val binding: StoreCardItemBinding =
            StoreCardItemBinding.inflate(layoutInflaterAndroid, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val storedCardItemViewModel = StoredCardItemViewModel(storeCardList[position])
        holder.bind(storedCardItemViewModel)
        // Rows are recycled, so every non-matching row is unchecked explicitly. With a null
        // default id, no row is checked.
        if (defaultPaymentMethodID != null && defaultPaymentMethodID == storeCardList[position].id) {
            if (defaultPaymentMethodID == storeCardList[position].id) {
                selectedStoredPaymentMethod.value = storeCardList[position]
                holder.binding.selectorRadio.isChecked = true
            }
        } else {
            holder.binding.selectorRadio.isChecked = false
        }
        holder.binding.selectorRadio.setOnClickListener { view ->
            if ((view as RadioButton).isChecked) {
                // The position is read at tap time rather than captured at bind time, so it
                // reflects the row's current place.
                defaultPaymentMethodID = storeCardList[holder.bindingAdapterPosition].id
                // Rebinding all rows unchecks the old choice and republishes the selection for the
                // new one.
                notifyDataSetChanged()
            }
        }

        holder.binding.cardIcon.setOnClickListener {
            // Cards without an id, and taps while the row has no position, never reach the delete
            // callback.
            storeCardList.getOrNull(holder.bindingAdapterPosition)?.id?.let { id -> onClickDeleteCard(id) }
        }
    }
}
