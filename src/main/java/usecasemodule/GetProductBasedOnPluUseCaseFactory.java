/*
 * Static factory for GetProductBasedOnPluUseCase, built as its default implementation over the
 * product repository.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetProductBasedOnPluUseCase;
import com.vallario.domain.usecase.product.GetProductBasedOnPluUseCaseDefault;

/**
 * Builds GetProductBasedOnPluUseCase for the view-model component.
 */
public final class GetProductBasedOnPluUseCaseFactory {
    private GetProductBasedOnPluUseCaseFactory() {
    }

    /**
     * Returns a new instance on every call; the factory keeps no state.
     */
    public static GetProductBasedOnPluUseCase create(ProductRepository productRepository) {
        return new GetProductBasedOnPluUseCaseDefault(productRepository);
    }
}
