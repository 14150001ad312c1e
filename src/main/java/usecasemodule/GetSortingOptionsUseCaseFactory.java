/*
 * Binds the sorting-options use case to a ProductRepository through one static method.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetSortingOptionsUseCase;
import com.vallario.domain.usecase.product.GetSortingOptionsUseCaseDefault;

/**
 * Builds GetSortingOptionsUseCase for the view-model component.
 */
public final class GetSortingOptionsUseCaseFactory {
    private GetSortingOptionsUseCaseFactory() {
    }

    /**
     * Returns a newly constructed GetSortingOptionsUseCaseDefault each time it runs.
     */
    public static GetSortingOptionsUseCase create(ProductRepository productRepository) {
        return new GetSortingOptionsUseCaseDefault(productRepository);
    }
}
