/*
 * Connects the default product-list use case to the caller's ProductRepository.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetProductListUseCase;
import com.vallario.domain.usecase.product.GetProductListUseCaseDefault;

/**
 * Builds GetProductListUseCase for the view-model component.
 */
public final class GetProductListUseCaseFactory {
    private GetProductListUseCaseFactory() {
    }

    /**
     * Nothing is cached: a new GetProductListUseCaseDefault is returned on each call.
     */
    public static GetProductListUseCase create(ProductRepository productRepository) {
        return new GetProductListUseCaseDefault(productRepository);
    }
}
