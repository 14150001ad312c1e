package helpers

import com.vallario.domain.entities.price.Price
import com.vallario.domain.entities.product.Product

/** Reads the codes, category paths and price type that navigation and tracking report. */
object CategoryPathHelper {

    private const val MEMBER_PRICE = "member price"
    private const val SALE = "sale"
    private const val FULL_PRICE = "full price"

    /** The SKU before its first dot, trimmed ("123456.789 " gives "123456"); one without a dot as it is. */
    @JvmStatic
    fun getSkuBySplit(sku: String): String =
        if (sku.contains(".")) sku.split(".")[0].trim { it <= ' ' } else sku

    @JvmStatic
    fun trimmedSku(sku: String?): String? = sku?.let { getSkuBySplit(it) }

    @JvmStatic
    fun normalizeCode(plu: String?): String? = trimmedSku(plu)

    @JvmStatic
    fun getPath(productId: String?): String? = trimmedSku(productId)

    /** The path of the product's last category, or "" when it has none. */
    @JvmStatic
    fun getCategoryPath(product: Product): String = product.categories?.lastOrNull()?.path ?: ""

    @JvmStatic
    fun getCategoryPathFromProduct(product: Product): String = getCategoryPath(product)

    @JvmStatic
    fun getProductType(product: Product): String? = product.productType

    /**
     * How the product is priced for this customer: a member sees the member price where there is
     * one, then a discounted or reduced product is on sale, else it is at full price.
     */
    @JvmStatic
    fun getSaleTypeString(premiumMemberPrice: Price?, previousPrice: Price?, isMember: Boolean, isDiscounted: Boolean?): String =
        when {
            isMember && premiumMemberPrice?.amount != null -> MEMBER_PRICE
            isDiscounted == true || previousPrice?.amount != null -> SALE
            else -> FULL_PRICE
        }

    @JvmStatic
    fun buildPriceLabel(premiumMemberPrice: Price?, previousPrice: Price?, isMember: Boolean, isDiscounted: Boolean?): String =
        getSaleTypeString(premiumMemberPrice, previousPrice, isMember, isDiscounted)

    @JvmStatic
    fun getPriceBand(premiumMemberPrice: Price?, previousPrice: Price?, isMember: Boolean, isDiscounted: Boolean?): String =
        getSaleTypeString(premiumMemberPrice, previousPrice, isMember, isDiscounted)

    @JvmStatic
    fun discountTrackingValue(premiumMemberPrice: Price?, previousPrice: Price?, isMember: Boolean, isDiscounted: Boolean?): String =
        getSaleTypeString(premiumMemberPrice, previousPrice, isMember, isDiscounted)

    @JvmStatic
    fun resolveSaleFlag(premiumMemberPrice: Price?, previousPrice: Price?, isMember: Boolean, isDiscounted: Boolean?): String =
        getSaleTypeString(premiumMemberPrice, previousPrice, isMember, isDiscounted)
}
