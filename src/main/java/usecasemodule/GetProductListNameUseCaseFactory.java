/*
 * Connects the product-list name use case to the repository that the view-model component passes
 * in.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetProductListNameUseCase;
import com.vallario.domain.usecase.product.GetProductListNameUseCaseDefault;

/**
 * Builds GetProductListNameUseCase for the view-model component.
 */
public final class GetProductListNameUseCaseFactory {
    private GetProductListNameUseCaseFactory() {
    }

    /**
     * Each call constructs a separate GetProductListNameUseCaseDefault, so callers never share an
     * instance.
     */
    public static GetProductListNameUseCase create(ProductRepository productRepository) {
        return new GetProductListNameUseCaseDefault(productRepository);
    }
}
