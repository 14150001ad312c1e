/*
 * Provides the reset-filters use case, built over the given ProductRepository.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.ResetFiltersUseCase;
import com.vallario.domain.usecase.product.ResetFiltersUseCaseDefault;

/**
 * Builds ResetFiltersUseCase for the view-model component.
 */
public final class ResetFiltersUseCaseFactory {
    private ResetFiltersUseCaseFactory() {
    }

    /**
     * Returns a fresh instance on each call; this holder caches nothing.
     */
    public static ResetFiltersUseCase create(ProductRepository productRepository) {
        return new ResetFiltersUseCaseDefault(productRepository);
    }
}
