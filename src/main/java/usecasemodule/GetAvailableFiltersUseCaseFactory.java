/*
 * Static factory for the use case that reads the filters on offer, built as its default
 * implementation over the product repository.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetAvailableFiltersUseCase;
import com.vallario.domain.usecase.product.GetAvailableFiltersUseCaseDefault;

/**
 * Builds GetAvailableFiltersUseCase for the view-model component.
 */
public final class GetAvailableFiltersUseCaseFactory {
    private GetAvailableFiltersUseCaseFactory() {
    }

    /**
     * Returns a new instance on every call.
     */
    public static GetAvailableFiltersUseCase create(ProductRepository productRepository) {
        return new GetAvailableFiltersUseCaseDefault(productRepository);
    }
}
