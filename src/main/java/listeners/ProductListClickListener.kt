package listeners

import com.vallario.domain.entities.product.Product

/**
 * What a product list row asks of its screen: open the product, quick-buy it or add it to a
 * wish list.
 */
interface ProductListClickListener {
    fun onItemClick(position: Int, productSelected: Product)
    fun onWishListClick(position: Int, productSelected: String?)
    fun onQuickBuyClick(productSelected: String?)
}
