/*
 * Static factory for the use case that finds a product from a bar code, built over the product
 * repository.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetProductFromBarCodeUseCase;
import com.vallario.domain.usecase.product.GetProductFromBarCodeUseCaseDefault;

/**
 * Builds GetProductFromBarCodeUseCase for the view-model component.
 */
public final class GetProductFromBarCodeUseCaseFactory {
    private GetProductFromBarCodeUseCaseFactory() {
    }

    /**
     * Returns a new default instance on every call; the factory holds no state.
     */
    public static GetProductFromBarCodeUseCase create(ProductRepository productRepository) {
        return new GetProductFromBarCodeUseCaseDefault(productRepository);
    }
}
