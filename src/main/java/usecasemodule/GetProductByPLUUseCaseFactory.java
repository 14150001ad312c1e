/*
 * Static factory for GetProductByPLUUseCase, built as its default implementation over the product
 * repository.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetProductByPLUUseCase;
import com.vallario.domain.usecase.product.GetProductByPLUUseCaseDefault;

/**
 * Builds GetProductByPLUUseCase for the view-model component.
 */
public final class GetProductByPLUUseCaseFactory {
    private GetProductByPLUUseCaseFactory() {
    }

    /**
     * Returns a new instance on every call.
     */
    public static GetProductByPLUUseCase create(ProductRepository productRepository) {
        return new GetProductByPLUUseCaseDefault(productRepository);
    }
}
