/*
 * Shows a list of payment methods in which one row counts as selected. Rows whose name is exactly
 * "ANDROID PAY" use their own layout with no checkbox, and every other row shows a checkbox and a
 * logo. Tapping a row, or its checkbox, first hands the method to onPaymentSelected. It then
 * stores the row's index in selectedPosition and posts a full refresh, so the rebinding moves the
 * check mark. Each bind also reports the method's name to trackPaymentMethod.
 */
package com.jd.vallario.ui.list

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentTypeAndroidPayListItemBinding
import app.databinding.PaymentTypeListItemBinding
import com.vallario.domain.entities.payment.PaymentMethod
import errors.AppUtils

class PaymentTypeAdapter(
    private val data: List<PaymentMethod>,
    selectedPosition: Int,
    private val onPaymentSelected: (PaymentMethod) -> Unit,
    private val trackPaymentMethod: (String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var PAYMENT_TYPE_VIEW = 0
    private val ANDROID_PAY_PAYMENT_TYPE_VIEW = 1

    /**
     * The refresh is posted to a Handler on the current thread's looper instead of running at
     * once, so rebinding happens after the click callback returns. Example: with row 0 selected,
     * tapping row 2 sets selectedPosition to 2, and after the posted refresh only row 2 binds as
     * checked.
     */
    private fun setItemSelected(position: Int) {
        onPaymentSelected.invoke(data[position])
        selectedPosition = position
        Handler().post {
            notifyDataSetChanged()
        }
    }

    /**
     * Starts from the constructor argument and can be read from outside, but only setItemSelected
     * changes it.
     */
    var selectedPosition: Int = selectedPosition
        private set

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The match is exact and case-sensitive, so a null name or any other spelling gets the
        // standard checkbox row.
        return if (data[position].name == "ANDROID PAY") ANDROID_PAY_PAYMENT_TYPE_VIEW else PAYMENT_TYPE_VIEW
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the standard payment row has a checkbox to bind
        (holder as? PaymentTypeViewHolder)?.bind(position, data[position], selectedPosition)
        (holder as? PaymentTypeViewHolder)?.binding?.checkBox?.setOnClickListener {
            // Both listeners capture the position passed to this bind call.
            setItemSelected(position)
        }
        holder.itemView.setOnClickListener {
            setItemSelected(position)
        }
        // This runs on every bind, so a method is reported again whenever its row is rebound,
        // including after each posted selection refresh. Rows with a null name are not reported.
        data[position].name?.let { trackPaymentMethod.invoke(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PAYMENT_TYPE_VIEW -> {
                val binding = PaymentTypeListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PaymentTypeViewHolder(binding)
            }
            ANDROID_PAY_PAYMENT_TYPE_VIEW -> {
                val binding = PaymentTypeAndroidPayListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PaymentTypeAndroidPayViewHolder(binding)
            }
            else -> {
                val binding = PaymentTypeAndroidPayListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PaymentTypeAndroidPayViewHolder(binding)
            }
        }
    }

    class PaymentTypeAndroidPayViewHolder(private val binding: PaymentTypeAndroidPayListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class PaymentTypeViewHolder(val binding: PaymentTypeListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, paymentMethod: PaymentMethod, selectedPosition: Int) {
            // A row is checked only when its index equals selectedPosition, so a value that
            // matches no row leaves every checkbox unchecked.
            binding.checkBox.isChecked = selectedPosition == position
            AppUtils.setPaymentLogo(paymentMethod.name, binding.iconImage)
        }
    }
}
