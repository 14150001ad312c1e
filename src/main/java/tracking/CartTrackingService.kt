/*
 * Reports cart analytics to AppTracker and RendavoTracker. trackPurchase formats the subtotal and
 * total as UK two-decimal strings. It then sends one product event for each plain cart line and
 * for each product inside every promotion group, collecting Rendavo purchase lines as it goes, and
 * finishes with the order event and the collected lines. The two selection callbacks each send one
 * event built from the same product lists, subtotal, coupon and currency. Cart contents always
 * come from getCartProductsByTypeUseCase by type name, not from the passed cart.
 */
package tracking

import app.analytics.AppTracker
import app.rendavo.RendavoTracker
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.rendavo.PurchaseLine
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCase
import com.vallario.domain.util.ICartUtil
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * Sends cart and purchase analytics to both AppTracker and RendavoTracker.
 */
class CartTrackingService(
    private val cartUtil: ICartUtil,
    private val appTracker: AppTracker,
    private val rendavoTracker: RendavoTracker,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val getCartProductsByTypeUseCase: GetCartProductsByTypeUseCase
) : CartTracker {

    /**
     * Set by onPaymentMethodSelected and reset to empty at the end of trackPurchase.
     */
    private var selectedPaymentMethod = ""

    /**
     * Requires a non-null cart and customer, since both are forced with !!; the customer is forced
     * only after all product events and purchase lines have been produced.
     */
    override suspend fun trackPurchase(
        cart: Cart?,
        customer: Customer?,
        purchaseOrderNumber: String?,
        channel: String?,
        siteId: String?
    ) {

        val deliveryType = cart!!.delivery?.deliveryMethodDisplayName.orEmpty()
        // Kept as the raw amount string, unformatted, or "0.0" when there is no delivery subtotal.
        val deliveryCost = cart.deliverySubtotal?.amount ?: "0.0"
        // Falls back to GBP here; an empty code is replaced further down.
        var currencyCode = cart.deliverySubtotal?.currency ?: "GBP"

        // UK number format uses comma grouping and a dot decimal, so 1234.5 becomes "1,234.50".
        val priceFormat = NumberFormat.getNumberInstance(Locale.UK) as DecimalFormat

        // always exactly two decimal places, without a currency symbol
        priceFormat.minimumFractionDigits = 2
        priceFormat.maximumFractionDigits = 2
        val dfs: DecimalFormatSymbols = priceFormat.decimalFormatSymbols
        dfs.setCurrencySymbol("")
        priceFormat.decimalFormatSymbols = dfs

        // Goes through Float, so precision is limited to float before rounding to two places.
        val subtotal = priceFormat.format(cartUtil.subtotal(cart).toFloat())

        // Only an empty delivery currency triggers this; it then tries the cart currency before
        // GBP.
        if (currencyCode.isEmpty() || currencyCode.equals("", true)) {
            currencyCode = cartUtil.getCurrency(cart) ?: "GBP"
        }

        priceFormat.minimumFractionDigits = 2
        priceFormat.maximumFractionDigits = 2
        dfs.setCurrencySymbol("")
        priceFormat.decimalFormatSymbols = dfs
        // Total keeps its grouping commas, e.g. "1,234.50", whereas the subtotal sent in the order
        // event has them stripped.
        val total: String = priceFormat.format(cartUtil.getCartTotal(cart).toFloat())


        // Each plain cart line sends one product event and adds one Rendavo purchase line.
        val cartContents: List<Content> = getCartProductsByTypeUseCase("CartProduct")
        // Filled in place by addPurchaseLine across both loops and sent by trackPurchaseLines at
        // the end.
        val trackedProducts: MutableList<PurchaseLine?> = mutableListOf()
        for (cartProduct in cartContents) {
            // Each product event receives the comma-formatted subtotal as the order total.
            sendProductEvent(
                cartProduct,
                subtotal,
                deliveryCost,
                currencyCode,
                purchaseOrderNumber
            )
            rendavoTracker.addPurchaseLine(trackedProducts, cartProduct, currencyCode)
        }
        // Promotion groups nest their products, and a group whose product list is null adds
        // nothing.
        val groupedCartProducts: List<Content> = getCartProductsByTypeUseCase("PromotionGroup")
        for (groupProducts in groupedCartProducts) {
            groupProducts.products?.let {
                for (cartProduct in it) {
                    sendProductEvent(
                        cartProduct,
                        subtotal,
                        deliveryCost,
                        currencyCode,
                        purchaseOrderNumber
                    )
                    rendavoTracker.addPurchaseLine(trackedProducts, cartProduct, currencyCode)
                }
            }
        }
        // These stay empty strings without a customer, and become null when the customer has no
        // billing address.
        var town: String? = ""
        var country: String? = ""
        var postcode: String? = ""
        if (customer != null) {
            town = customer.billingAddress()?.town
            country = customer.billingAddress()?.country
            postcode = customer.billingAddress()?.postcode
        }

        // Removes grouping commas, e.g. "1,234.50" becomes "1234.50", while keeping the decimal
        // point.
        val subTot = subtotal.replace(",", "")
        // The product lists are fetched again here rather than reusing the loop results, and the
        // order number fills two argument slots.
        appTracker.trackPurchase(
            purchaseOrderNumber,
            subTot,
            deliveryCost,
            purchaseOrderNumber,
            town,
            country,
            postcode,
            currencyCode,
            null,
            getCartProductsByTypeUseCase("CartProduct"),
            getCartProductsByTypeUseCase("PromotionGroup"),
            deliveryType,
            cartUtil.getAppliedCouponCode(cart),
            total,
            channel,
            customer!!,
            siteId.orEmpty()
        )
        // Runs after the order event, with the lines gathered from both plain and grouped
        // products.
        appTracker.trackPurchaseLines(purchaseOrderNumber, trackedProducts)

        selectedPaymentMethod = ""
    }

    /**
     * Sends the unformatted subtotal and falls back to GBP, then records the method only after the
     * event is sent.
     */
    override fun onPaymentMethodSelected(paymentMethod: String, cart: Cart) {
        val products = getCartProductsByTypeUseCase("CartProduct")
        val groupedProducts = getCartProductsByTypeUseCase("PromotionGroup")
        val subtotal = cartUtil.subtotal(cart)
        val couponCode = cartUtil.getAppliedCouponCode(cart)
        val currency = cartUtil.getCurrency(cart) ?: "GBP"

        appTracker.trackPaymentMethodSelected(
            paymentMethod,
            products,
            groupedProducts,
            subtotal,
            couponCode,
            currency
        )
        selectedPaymentMethod = paymentMethod
    }

    /**
     * Sends nothing when the delivery has no display name, and passes the threshold list through
     * unchanged.
     */
    override fun onDeliveryMethodSelected(cart: Cart, recommendedSpendThreshold: List<DeliveryMethod>?) {
        val deliveryOption = cart.delivery?.deliveryMethodDisplayName
        if (deliveryOption == null) return

        appTracker.trackDeliveryMethodSelected(
            deliveryOption,
            getCartProductsByTypeUseCase("CartProduct"),
            getCartProductsByTypeUseCase("PromotionGroup"),
            cartUtil.subtotal(cart),
            cartUtil.getAppliedCouponCode(cart),
            cartUtil.getCurrency(cart) ?: "GBP",
            recommendedSpendThreshold
        )
    }

    /**
     * Builds one purchased-product event in which the order number fills both orderNumber and
     * orderId, and the category is null when the product has no categories.
     */
    private fun sendProductEvent(
        product: Content,
        subtotal: String?,
        deliveryCost: String?,
        currencyCode: String?,
        purchaseOrderNumber: String?,
    ) {
        val sku = product.SKU
        val productName = product.name
        val brand = product.brandName
        val unitPrice = product.unitPrice?.amount
        // The quantity is sent as a string, e.g. 3 becomes "3".
        val quantity = product.getQuantity().toString()
        // path of the last category in the list
        val category =
            if (!product.categories.isNullOrEmpty()) product.categories!![product.categories!!.size - 1].path else null

        appTracker.trackPurchasedProduct(
            sku = sku,
            productName = productName,
            quantity = quantity,
            unitPrice = unitPrice,
            category = category,
            brand = brand,
            orderNumber = purchaseOrderNumber,
            orderTotal = subtotal,
            shippingCharge = deliveryCost,
            orderId = purchaseOrderNumber,
            currencyCode = currencyCode
        )
    }
}
