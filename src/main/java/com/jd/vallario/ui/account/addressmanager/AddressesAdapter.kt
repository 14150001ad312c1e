/*
 * Shows a fixed list of addresses in a RecyclerView, one inflated row per address, and forwards
 * taps on a row's radio button or label to the fragment callback to set that address as primary or
 * delete it. The adapter keeps the list as given and has no method to replace it.
 */
package com.jd.vallario.ui.account.addressmanager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallario.domain.entities.customer.Address
import app.databinding.AddressManagerItemBinding

class AddressesAdapter(
    private val items: List<Address>,
    private val callback: AddressesFragment.Callback,
) :
    RecyclerView.Adapter<AddressesAdapter.AddressHolder>(){

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The position comes from the range set by getItemCount, so it always indexes into items.
     */
    override fun onBindViewHolder(holder: AddressHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressHolder  {
        // Passing false leaves attaching the row to the RecyclerView itself.
        val binding = AddressManagerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressHolder(binding)
    }

    inner class AddressHolder(private val binding: AddressManagerItemBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: Address) = with(binding){
            selectRadio.isChecked = item.isPrimaryAddress

            // Listeners are set again on every bind, so a recycled holder reports its current
            // address, not an earlier one.
            selectRadio.setOnClickListener {
                callback.setAddressAsPrimary(item)
            }

            // For example, "Ann" and "Lee" give "Ann Lee".
            phoneText.text = "%s %s".format(item.firstName, item.lastName)

            defaultLabelText.setOnClickListener {
                callback.deleteAddress(item)
            }

            // One line per address part, skipping missing or empty parts
            nameText.text = listOf(
                item.address1,
                item.address2,
                item.town,
                item.county,
                item.postcode,
                item.country,
            ).filterNotNull().filter { !it.isEmpty() }.joinToString("\n")
        }
    }
}
