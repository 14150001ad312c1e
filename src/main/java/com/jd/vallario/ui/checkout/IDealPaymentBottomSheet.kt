package com.jd.vallario.ui.checkout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adyen.checkout.components.api.ImageLoader
import com.adyen.checkout.components.api.LogoApi
import com.adyen.checkout.core.api.Environment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jd.vallario.R
import com.jd.vallario.util.CustomTextView

import com.vallario.domain.entities.payment.ideal.Detail
import com.vallario.domain.entities.payment.ideal.IdealPaymentIssuers
import com.vallario.domain.entities.payment.ideal.Item
import com.vallario.domain.entities.payment.ideal.PaymentMethod

/**
 * Bottom sheet listing iDeal issuers. Tapping a row passes that row's bank.id to
 * onIssuerSelected.
 */
class IDealPaymentBottomSheet(
    paymentIssuers: IdealPaymentIssuers,
    private val onIssuerSelected: (String) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * The system rebuilds a shown sheet (after a rotation or a restore) through this constructor.
     * The issuers and the host's callback are not kept, so the rebuilt sheet shows an empty list.
     */
    constructor() : this(IdealPaymentIssuers(emptyList()), {})

    private val issuers: IdealPaymentIssuers
    private lateinit var issuerListRecyclerView: RecyclerView

    init {
        issuers = paymentIssuers
    }

    /**
     * Only the first entry of issuers.paymentMethods and the first element of its details list are used. If
     * either list is empty, no adapter is set and the sheet shows an empty list.
     */
    private fun initRecyclerView(context: Context?) {
        val adyenIssuers = issuers.paymentMethods
        val ideals = when {
            adyenIssuers.isNotEmpty() -> {
                val paymentMethod = adyenIssuers[0]
                val issuers: List<Detail> = paymentMethod.details
                when {
                    issuers.isNotEmpty() -> {
                        issuers[0].items
                    }

                    else -> {
                        null
                    }
                }
            }

            else -> {
                null
            }
        }
        if (adyenIssuers.isNotEmpty() && ideals != null) {
            val issuerAdapter = IssuersRecyclerAdapter(
                context = requireContext(),
                banks = ideals,
                paymentMethod = adyenIssuers[0],
                onIssuerSelected = onIssuerSelected
            )
            issuerListRecyclerView.adapter = issuerAdapter
        }

    }

    class IssuersRecyclerAdapter(
        private val context: Context,
        private val banks: List<Item>,
        private val paymentMethod: PaymentMethod,
        private val onIssuerSelected: (String) -> Unit
    ) : RecyclerView.Adapter<IssuersRecyclerAdapter.IssuerViewHolder>() {
        /**
         * The click listener is set again on every bind, so a recycled row reports the bank now at
         * this position, not the one it showed before.
         */
        override fun onBindViewHolder(holder: IssuerViewHolder, position: Int) {
            val bank = banks[position]
            holder.bankTitle.text = bank.name
            // The logo is looked up by paymentMethod.type plus the bank's id. The same
            // drawable is passed for both fallback images.
            ImageLoader(
                LogoApi.getInstance(
                    Environment.EUROPE,
                    context.resources.displayMetrics
                )
            ).load(
                paymentMethod.type,
                bank.id,
                holder.bankLogo,
                R.drawable.ic_placeholder_image,
                R.drawable.ic_placeholder_image
            )
            holder.itemView.setOnClickListener {
                onIssuerSelected(bank.id)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssuerViewHolder {
            // attachToRoot must be false because RecyclerView adds the row itself; passing true
            // would attach it twice.
            return IssuerViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.issuer_list_row, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return banks.size
        }

        class IssuerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val bankLogo: AppCompatImageView = itemView.findViewById(R.id.issuer_bank_logo)
            val bankTitle: CustomTextView = itemView.findViewById(R.id.issuer_bank_title)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.ideal_issuers_bottom_sheet, container, false)
        // This must be assigned before initRecyclerView runs. The field is lateinit, so reading it
        // earlier throws UninitializedPropertyAccessException.
        issuerListRecyclerView = view.findViewById(R.id.issuer_list_recycler)
        val linearLayoutManager = LinearLayoutManager(context)
        issuerListRecyclerView.layoutManager = linearLayoutManager
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        initRecyclerView(context)
        return view
    }

}
