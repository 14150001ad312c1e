/*
 * Connects the selected-filters use case to a ProductRepository supplied by the caller.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetSelectedFiltersUseCase;
import com.vallario.domain.usecase.product.GetSelectedFiltersUseCaseDefault;

/**
 * Builds GetSelectedFiltersUseCase for the view-model component.
 */
public final class GetSelectedFiltersUseCaseFactory {
    private GetSelectedFiltersUseCaseFactory() {
    }

    /**
     * Nothing is cached, so two calls give two separate use case objects, even when both receive
     * the same repository.
     */
    public static GetSelectedFiltersUseCase create(ProductRepository productRepository) {
        return new GetSelectedFiltersUseCaseDefault(productRepository);
    }
}
