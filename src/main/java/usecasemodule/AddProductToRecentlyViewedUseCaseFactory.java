/*
 * Static factory for the use case that adds a product to the recently viewed list. It uses the
 * default implementation over the product repository.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.AddProductToRecentlyViewedUseCase;
import com.vallario.domain.usecase.product.AddProductToRecentlyViewedUseCaseDefault;

/**
 * Builds AddProductToRecentlyViewedUseCase for the view-model component.
 */
public final class AddProductToRecentlyViewedUseCaseFactory {
    private AddProductToRecentlyViewedUseCaseFactory() {
    }

    /**
     * A new use case on every call; the factory holds no state.
     */
    public static AddProductToRecentlyViewedUseCase create(ProductRepository productRepository) {
        return new AddProductToRecentlyViewedUseCaseDefault(productRepository);
    }
}
