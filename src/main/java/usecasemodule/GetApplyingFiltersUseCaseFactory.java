/*
 * Static factory for the use case that reads the filters being applied, built over the product
 * repository.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetApplyingFiltersUseCase;
import com.vallario.domain.usecase.product.GetApplyingFiltersUseCaseDefault;

/**
 * Builds GetApplyingFiltersUseCase for the view-model component.
 */
public final class GetApplyingFiltersUseCaseFactory {
    private GetApplyingFiltersUseCaseFactory() {
    }

    /**
     * Returns a new default instance on every call.
     */
    public static GetApplyingFiltersUseCase create(ProductRepository productRepository) {
        return new GetApplyingFiltersUseCaseDefault(productRepository);
    }
}
