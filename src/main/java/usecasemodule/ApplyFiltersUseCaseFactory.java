/*
 * Static factory for the filter-applying use case, built as its default implementation over the
 * product repository.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.ApplyFiltersUseCase;
import com.vallario.domain.usecase.product.ApplyFiltersUseCaseDefault;

/**
 * Builds ApplyFiltersUseCase for the view-model component.
 */
public final class ApplyFiltersUseCaseFactory {
    private ApplyFiltersUseCaseFactory() {
    }

    /**
     * Returns a new instance on every call.
     */
    public static ApplyFiltersUseCase create(ProductRepository productRepository) {
        return new ApplyFiltersUseCaseDefault(productRepository);
    }
}
