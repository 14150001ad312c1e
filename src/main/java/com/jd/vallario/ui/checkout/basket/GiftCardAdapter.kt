package com.jd.vallario.ui.checkout.basket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GiftCardListItemBinding
import com.vallario.domain.entities.cart.GiftCardsApplied

/**
 * The gift cards applied to the basket: each row shows the card number and the amount taken from
 * it, and its button hands the card number to onRemove.
 */
class GiftCardAdapter(
    private val giftCards: List<GiftCardsApplied>,
    private val onRemove: (String?) -> Unit
) : RecyclerView.Adapter<GiftCardAdapter.GiftCardHolder>() {

    class GiftCardHolder(val binding: GiftCardListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardHolder =
        GiftCardHolder(GiftCardListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GiftCardHolder, position: Int) {
        val giftCard = giftCards[position]
        with(holder.binding) {
            titleText.text = giftCard.cardNumber
            descriptionText.text = giftCard.amount?.getFormattedAmountString(true)
            actionButton.setOnClickListener { onRemove(giftCard.cardNumber) }
        }
    }

    override fun getItemCount(): Int = giftCards.size
}
