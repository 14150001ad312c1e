package listeners;

import android.content.Context;

import com.vallario.domain.entities.product.Product;

/**
 * What the get-the-look product list asks of its host: open a product, or add a size of it to the
 * basket.
 */
public interface ProductListener {

    void openProduct(String productSKU);

    void addToBasket(Context context, String sku, Product productItem);
}
