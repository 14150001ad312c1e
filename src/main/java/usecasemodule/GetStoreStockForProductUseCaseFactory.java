/*
 * Supplies the store-stock-for-product use case, built over the ProductRepository given by the
 * caller.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetStoreStockForProductUseCase;
import com.vallario.domain.usecase.product.GetStoreStockForProductUseCaseDefault;

/**
 * Builds GetStoreStockForProductUseCase for the view-model component.
 */
public final class GetStoreStockForProductUseCaseFactory {
    private GetStoreStockForProductUseCaseFactory() {
    }

    /**
     * No object is reused between calls: each call builds its own default implementation.
     */
    public static GetStoreStockForProductUseCase create(ProductRepository productRepository) {
        return new GetStoreStockForProductUseCaseDefault(productRepository);
    }
}
