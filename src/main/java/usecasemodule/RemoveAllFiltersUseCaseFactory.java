/*
 * Supplies the remove-all-filters use case over a ProductRepository passed in by the view-model
 * component.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.RemoveAllFiltersUseCase;
import com.vallario.domain.usecase.product.RemoveAllFiltersUseCaseDefault;

/**
 * Builds RemoveAllFiltersUseCase for the view-model component.
 */
public final class RemoveAllFiltersUseCaseFactory {
    private RemoveAllFiltersUseCaseFactory() {
    }

    /**
     * Constructs a new instance on each call.
     */
    public static RemoveAllFiltersUseCase create(ProductRepository productRepository) {
        return new RemoveAllFiltersUseCaseDefault(productRepository);
    }
}
