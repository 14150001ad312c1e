/*
 * Static factory for the product details use case, built as its default implementation over the
 * product repository.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetProductDetailsUseCase;
import com.vallario.domain.usecase.product.GetProductDetailsUseCaseDefault;

/**
 * Builds GetProductDetailsUseCase for the view-model component.
 */
public final class GetProductDetailsUseCaseFactory {
    private GetProductDetailsUseCaseFactory() {
    }

    /**
     * Returns a new instance on every call.
     */
    public static GetProductDetailsUseCase create(ProductRepository productRepository) {
        return new GetProductDetailsUseCaseDefault(productRepository);
    }
}
