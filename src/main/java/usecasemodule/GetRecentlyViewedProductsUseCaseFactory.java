/*
 * Provides the recently-viewed-products use case, built on the ProductRepository handed to create;
 * the holder keeps no state.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetRecentlyViewedProductsUseCase;
import com.vallario.domain.usecase.product.GetRecentlyViewedProductsUseCaseDefault;

/**
 * Builds GetRecentlyViewedProductsUseCase for the view-model component.
 */
public final class GetRecentlyViewedProductsUseCaseFactory {
    private GetRecentlyViewedProductsUseCaseFactory() {
    }

    /**
     * Returns a fresh GetRecentlyViewedProductsUseCaseDefault on each call.
     */
    public static GetRecentlyViewedProductsUseCase create(ProductRepository productRepository) {
        return new GetRecentlyViewedProductsUseCaseDefault(productRepository);
    }
}
