/*
 * Binds the set-base-filters use case to a ProductRepository supplied by the caller.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.SetBaseFiltersUseCase;
import com.vallario.domain.usecase.product.SetBaseFiltersUseCaseDefault;

/**
 * Builds SetBaseFiltersUseCase for the view-model component.
 */
public final class SetBaseFiltersUseCaseFactory {
    private SetBaseFiltersUseCaseFactory() {
    }

    /**
     * No instance is reused across calls.
     */
    public static SetBaseFiltersUseCase create(ProductRepository productRepository) {
        return new SetBaseFiltersUseCaseDefault(productRepository);
    }
}
