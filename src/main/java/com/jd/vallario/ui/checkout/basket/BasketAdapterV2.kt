/*
 * Shows a basket as a RecyclerView list of three row kinds: promo-group headers, promo-group
 * footers with a subtotal and a struck-through previous price, and product rows. Each BasketItem
 * carries its row kind, and that enum's ordinal is the view type, so getItemViewType and
 * onCreateViewHolder must agree on it to pick the matching binding and holder. The owner supplies
 * rows through the constructor or replaceProducts, then calls melneToDataLoaded to attach social
 * proof to rows already on screen; both rebind the whole list. Product rows switch between an
 * editable basket mode and a read-only order-confirmation mode, and send taps back through the
 * optional callbacks.
 */
package com.jd.vallario.ui.checkout.basket

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.banner.ui.ImageLoader
import app.databinding.BasketListItemBinding
import app.databinding.BasketListPromoItemHeaderBinding
import app.databinding.BasketPromoItemFooterBinding
import com.jd.vallario.R
import com.jd.vallario.ui.melneto.MelneToView
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.melneto.SocialProofItem
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.util.IProductImageUtils
import logging.ErrorLogger
import price.PriceFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The three executor callbacks are optional; when one is null, the matching tap is simply ignored
 * because each is called with ?.invoke. isVirtualProduct is given a parent SKU and decides whether
 * the increment button is greyed out. productImageUtils and fasciaConfigRepository are only used
 * to build the thumbnail URL in ItemHolder.
 */
class BasketAdapterV2(
    private var cartProducts: List<BasketItem>,
    private val isPromoGroup: Boolean,
    private val isOrderConfirmation: Boolean,
    private val displayQuantityIncrements: Boolean,
    private val promoGroupRowNumber: Int,
    private val quantityExecutor: ((product: Content, increment: Boolean) -> Unit)? = null,
    private val modalPageExecutor: ((pageId: String?) -> Unit)? = null,
    private val productDetailsExecutor: ((url: String) -> Unit)? = null,
    private val visibilityMode: FullfillmentVisibilityMode? = null,
    val isVirtualProduct: (String) -> Boolean,
    private val productImageUtils: IProductImageUtils,
    private val fasciaConfigRepository: FasciaConfigRepository
) :
    RecyclerView.Adapter<BasketAdapterV2.BasketHolder>() {

    companion object {
        /**
         * The declaration order is part of the view-type contract: getItemViewType returns the
         * ordinal and onCreateViewHolder indexes values() with it, so HEADER is 0, FOOTER is 1 and
         * ITEM is 2 for both.
         */
        enum class ViewType {
            HEADER, FOOTER, ITEM
        }

        /**
         * melneToData is a var because social proof arrives after the list is built and is
         * attached by melneToDataLoaded.
         */
        data class BasketItem(
            val type: ViewType = ViewType.ITEM,
            val content: Content,
            var melneToData: SocialProofItem? = null
        )
    }


    override fun getItemCount(): Int = cartProducts.size

    override fun getItemViewType(position: Int): Int {
        // Returns the ordinal of the row's kind, for example 1 for a FOOTER row, which
        // onCreateViewHolder turns back into the enum.
        return cartProducts[position].type.ordinal
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceProducts(cartProducts: List<BasketItem>) {
        this.cartProducts = cartProducts
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun melneToDataLoaded(socialProofItems: List<SocialProofItem>) {
        cartProducts.forEach { basketItem ->
            basketItem.melneToData = socialProofItems.firstOrNull{ it.product?.id == basketItem.content.parentSKU }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BasketHolder, position: Int) {
        holder.bind(cartProducts[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasketHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the kinds produced by getItemViewType reach this method, so the index is always
        // within the three enum values.
        return when (ViewType.values()[viewType]) {
            ViewType.HEADER -> HeaderHolder(
                BasketListPromoItemHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            ViewType.FOOTER -> FooterHolder(
                BasketPromoItemFooterBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            ViewType.ITEM -> ItemHolder(
                BasketListItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Common parent so the adapter can bind any row kind through one bind call without knowing
     * which holder it got.
     */
    abstract class BasketHolder(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: BasketItem, position: Int)
    }

    inner class HeaderHolder(private val binding: BasketListPromoItemHeaderBinding) :
        BasketHolder(binding) {
        override fun bind(item: BasketItem, position: Int) {
            // A header row reuses the Content name as its heading text.
            binding.headerText.text = item.content.name
        }
    }

    inner class FooterHolder(private val binding: BasketPromoItemFooterBinding) :
        BasketHolder(binding) {
        override fun bind(item: BasketItem, position: Int) {
            binding.footerText.text = PriceFormatter.formatAmount(
                binding.root.context,
                item.content.subtotal?.amount,
                item.content.subtotal?.currency,
                false,
                Locale.getDefault()
            )

            // The flag is OR-ed into the existing paint flags, so other flags on the view are kept
            // and setting it again on a recycled holder has no extra effect.
            binding.titleText.paintFlags = binding.titleText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            binding.titleText.text = PriceFormatter.formatAmount(
                binding.root.context,
                item.content.previousPrice?.amount,
                item.content.previousPrice?.currency,
                false,
                Locale.getDefault()
            )
        }
    }

    /**
     * Binds one product row. Every view is set on each bind, in both branches of each condition,
     * because holders are recycled and would otherwise keep the previous product's state.
     */
    inner class ItemHolder(private val binding: BasketListItemBinding) : BasketHolder(binding) {
        override fun bind(item: BasketItem, position: Int) {
            val content = item.content

            // Opens product details by SKU; a row without a SKU, or an adapter without
            // productDetailsExecutor, does nothing on tap.
            val listener = { content.SKU?.let { productDetailsExecutor?.invoke(it) } }

            with(binding) {
                listOf(nameText, productImage).forEach {
                    it.setOnClickListener { listener() }
                }

                // In basket mode this shows the quantity text and both buttons and hides the
                // standalone quantity; in confirmation mode it does the reverse.
                setExtendedQuantityVisibility(!isOrderConfirmation)
                if (!isOrderConfirmation) {
                    basketDetailListItemQuantity.text = content.getQuantity().toString()
                    // INVISIBLE rather than GONE keeps the button's space, so the quantity text
                    // stays in the same place whether or not increments are offered.
                    basketDetailListItemIncrementQuantityButton.visibility =
                        if (displayQuantityIncrements) View.VISIBLE else View.INVISIBLE
                    basketDetailListItemIncrementQuantityButton.setOnClickListener {
                        // Passes the whole Content with true for an increment; the decrement
                        // button below passes false, and the caller decides what to do with the
                        // change.
                        quantityExecutor?.invoke(item.content, true)
                    }
                    basketDetailListItemDecrementQuantityButton.visibility =
                        if (displayQuantityIncrements) View.VISIBLE else View.INVISIBLE
                    basketDetailListItemDecrementQuantityButton.setOnClickListener {
                        quantityExecutor?.invoke(item.content, false)
                    }
                    learnMoreBtn.setOnClickListener {
                        // Sends the fulfilment information page id, which may be null when the
                        // product has no fulfilment or page.
                        modalPageExecutor?.invoke(item.content.fulfilment?.informationPage?.iD)
                    }

                    // MelneTo
                    melneToView.clearViews()
                    item.melneToData?.messages?.let {
                        melneToView.buildView(
                            MelneToView.MelneToVisitType.BASKET_VISIT, it)
                    }

                } else {
                    basketDetailListItemQuantityStandalone.text = content.getQuantity().toString()
                }
                // A product without a parentSKU counts as not virtual, so its increment button
                // stays enabled and white.
                val isVirtualProduct =
                    content.parentSKU?.let { sku -> isVirtualProduct(sku) } ?: false
                // Only the increment button is changed here; the decrement button keeps whatever
                // the mode-dependent code above set.
                basketDetailListItemIncrementQuantityButton.isClickable = !isVirtualProduct
                basketDetailListItemIncrementQuantityButton.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        if (isVirtualProduct) R.color.grey_disabled else R.color.white
                    )
                )

                if (!isOrderConfirmation) {
                    sizeText.visibility = View.VISIBLE
                    // Only an explicit true counts as in stock; false and null both fall to the
                    // red out-of-stock branch.
                    if (content.isAvailable == true) {
                        sizeText.text = root.context.getString(R.string.item_in_stock)
                        sizeText.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.primaryCTA
                            )
                        )
                    } else {
                        sizeText.text =
                            root.context.getString(
                                if (content.status == "UNAVAILABLE FOR GIFT CARDS") R.string.cantbuywithgiftcard else R.string.item_out_of_stock
                            )
                        sizeText.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.vco_color_true_red
                            )
                        )
                        sizeText.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            root.context.resources.getDimension(R.dimen.basket_list_item_size_label_text_size)
                        )
                    }
                } else {
                    // Stock status is not shown on the order confirmation screen.
                    sizeText.visibility = View.GONE
                }

                // When the image or its resizing service is missing, the image is neither built
                // nor loaded, so productImage keeps what was set before.
                content.image?.resizingService?.let { service ->
                    val queryParams = service.properties?.let { properties ->
                        service.href?.let { url ->
                            productImageUtils.parseQueryParams(
                                properties,
                                url
                            )
                        }
                    }

                    val dimensions =
                        if (root.context.resources.displayMetrics.densityDpi <= 240) {
                            Pair(
                                fasciaConfigRepository.getImageResThumbnailWidthLow(),
                                fasciaConfigRepository.getImageResThumbnailHeightLow()
                            )
                        } else {
                            Pair(
                                fasciaConfigRepository.getImageResThumbnailWidthHigh(),
                                fasciaConfigRepository.getImageResThumbnailHeightHigh()
                            )
                        }

                    // imageUrl is null unless both the parsed parameters and the href exist; it is
                    // then passed to ImageLoader as it is.
                    val imageUrl = queryParams?.toList()?.let { params ->
                        service.href?.let { href ->
                            queryParams?.let {
                                productImageUtils.createImageUrl(
                                    href, params,
                                    dimensions.first,
                                    dimensions.second
                                )
                            }
                        }
                    }
                    ImageLoader.load(root.context, imageUrl, productImage)
                }

                item.content.fulfilment?.let { fulfilment ->

                    setFulfilmentContainerVisibility(true)
                    // A missing fulfilment message shows as empty text, so a recycled row does not
                    // keep the last row's message.
                    basketListItemFulfilment.text = fulfilment.fulfilmentMessage ?: ""
                    fulfilment.imageURL?.let { message ->
                        ImageLoader.load(root.context, message, basketMessageImage)
                    }

                    // A default fulfilment has no information page button; any other fulfilment
                    // shows it, unless popup mode hides it below.
                    learnMoreBtn.visibility =
                        if (fulfilment.isIsDefault) View.GONE else View.VISIBLE
                    // In popup mode the fulfilment text and image are still filled in but hidden,
                    // together with the information button.
                    if (visibilityMode == FullfillmentVisibilityMode.POPUP) {
                        setFulfilmentContainerVisibility(false)
                        learnMoreBtn.visibility = View.GONE
                    }
                } ?: run {
                    // Rows without fulfilment data get the fragment background colour and no
                    // fulfilment views or information button.
                    itemLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.fragment_background_colour
                        )
                    )
                    setFulfilmentContainerVisibility(false)
                    learnMoreBtn.visibility = View.GONE
                }

                nameText.text = content.name

                oldPriceText.setText(R.string.customisation_size_text)
                colourText.text = content.optionValues?.size

                content.run {
                    // The previous unit price is preferred; the previous total price is used only
                    // when there is no unit price.
                    val newPrice = previousUnitPrice ?: previousPrice
                    newPrice?.let {
                        // When a previous price exists it is shown struck through and bold, and
                        // the current price text below turns sale coloured; otherwise the previous
                        // price is hidden and the current price is black.
                        brandText.text = PriceFormatter.formatAmount(
                            root.context,
                            it.amount, it.currency,
                            false,
                            Locale.getDefault()
                        )
                        with(brandText) {
                            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            setTypeface(brandText.typeface, Typeface.BOLD)
                            visibility = View.VISIBLE
                        }
                        deliveryText.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.sale_text_colour
                            )
                        )
                    } ?: run {
                        brandText.visibility = View.GONE
                        deliveryText.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.black_text_colour
                            )
                        )
                    }
                }

                var loyaltyNameAndRRP = ""
                val isPremium = content.onlyForPremiumMembers == false
                if (!isPremium) {
                    loyaltyNameAndRRP =
                        String.format(root.context.getString(R.string.loyalty_name) + " " + root.context.getString(
                            R.string.loyalty_price_text
                        ) + " ")
                }
                // Joins the optional loyalty label with the formatted unit price; with no label
                // the text is just the price.
                val price = String.format(
                    "%s%s",
                    *listOf(
                        loyaltyNameAndRRP,
                        PriceFormatter.formatAmount(
                            root.context,
                            content.unitPrice?.amount,
                            content.unitPrice?.currency,
                            false,
                            Locale.getDefault()
                        )
                    ).toTypedArray()
                )
                deliveryText.text = price

                content.customisationSets?.takeIf { it.isNotEmpty() }?.let { customisationSets ->
                    setBasketListItemPersonalisationContainerVisibility(true)
                    // The heading, the values and the price come from the last customisation set
                    // only.
                    val customisationName = customisationSets.last().name ?: ""
                    // Values whose customisation type is boolean, or that are null, are left out
                    // and the rest are joined with spaces, so values such as JD and 10 under a set
                    // named Print give "Print: JD 10".
                    val customisations =
                        customisationSets.last().customisations
                            .filter { customisation ->
                                customisation.value != null && customisation.customisation.customisationType != "boolean"
                            }
                            .joinToString(" ") { cv -> cv.value.toString() }
                    // When every value was filtered out, only the set name is shown, with no
                    // colon.
                    val customisationNameAndValue =
                        if (customisations.isNotEmpty()) "$customisationName: $customisations" else customisationName
                    // Removes literal true tokens left in the text; for example "Gift wrap: true"
                    // becomes "Gift wrap" and "Wrap true" becomes "Wrap".
                    val formattedCustomisationText =
                        customisationNameAndValue.replace(
                            ": true",
                            ""
                        )
                            .replace(" true", "")
                    noteText.text = formattedCustomisationText
                    // Missing amount or currency are passed to the formatter as empty strings.
                    warningText.text = PriceFormatter.formatAmount(
                        root.context,
                        customisationSets.last().price.amount ?: "",
                        customisationSets.last().price.currency ?: "",
                        false,
                        Locale.getDefault()
                    )
                } ?: run {
                    // Rows without customisation sets, or with an empty list, hide the note and
                    // its price.
                    setBasketListItemPersonalisationContainerVisibility(false)
                }

                // Gift-card rows show sender, recipient, delivery type and delivery date; each
                // field is only written when present, so an absent field keeps the text it had
                // before.
                content.cartProductNotification?.let { giftCardNotification ->
                    setBasketListItemGiftCardPersonalisationContainerVisibility(true)
                    giftCardNotification.sender?.let {
                        totalText.text = it
                    }

                    giftCardNotification.recipient?.let {
                        infoText.text = it
                    }

                    giftCardNotification.deliveryType?.let {
                        sellerText.text = it
                    }

                    giftCardNotification.deliveryDate?.let {
                        val originalFormat =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        // The target format is fixed to the UK locale, so the weekday and month
                        // names come out in English whatever the device language, while the source
                        // is parsed with the device locale.
                        val targetFormat = SimpleDateFormat("EEEE dd MMMM HH:mm:ss", Locale.UK)
                        // On a parse failure stockText is cleared, so a recycled holder does not
                        // show the previous item's date.
                        try {
                            val date = originalFormat.parse(it)
                            // A successful parse shows the date as weekday, two-digit day, full
                            // month name and time; a null result gives empty text.
                            stockText.text = date?.let { validDate ->
                                targetFormat.format(validDate)
                            } ?: ""
                        } catch (e: ParseException) {
                            // A strict time format is expected here; a failure is logged
                            ErrorLogger.logException(e, true)
                            stockText.text = ""
                        }
                    }
                } ?: run {
                    // Rows without a gift-card notification hide every gift-card view, including
                    // those not filled in above.
                    setBasketListItemGiftCardPersonalisationContainerVisibility(false)
                }
            }
        }

        /**
         * The fulfilment text and its image always show or hide together.
         */
        private fun setFulfilmentContainerVisibility(visible: Boolean) {
            with(binding) {
                listOf(basketListItemFulfilment, basketMessageImage).forEach {
                    with(it) {
                        visibility = if (visible) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        /**
         * The customisation description and its price always show or hide together.
         */
        private fun setBasketListItemPersonalisationContainerVisibility(visible: Boolean) {
            with(binding) {
                listOf(
                    noteText,
                    warningText
                ).forEach {
                    with(it) {
                        visibility = if (visible) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        /**
         * Shows or hides all eight gift-card views as one group, which is why some views the bind
         * method never fills are still listed.
         */
        private fun setBasketListItemGiftCardPersonalisationContainerVisibility(visible: Boolean) {
            with(binding) {
                listOf(
                    subtitleText,
                    sellerText,
                    footerText,
                    infoText,
                    statusText,
                    totalText,
                    discountText,
                    stockText,
                ).forEach {
                    with(it) {
                        visibility = if (visible) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        private fun setExtendedQuantityVisibility(visible: Boolean) {
            with(binding) {
                // The standalone quantity is always the opposite of the editable set, so exactly
                // one quantity display is shown at a time.
                basketDetailListItemQuantityStandalone.visibility = if (visible) View.GONE else View.VISIBLE
                listOf(
                    basketDetailListItemQuantity,
                    basketDetailListItemIncrementQuantityButton,
                    basketDetailListItemDecrementQuantityButton
                ).forEach {
                    with(it) {
                        // GONE here removes the views from layout; the bind method may still set
                        // the buttons to INVISIBLE afterwards in basket mode.
                        visibility = if (visible) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
