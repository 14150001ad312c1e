/*
 * Produces the product-list sorting-options use case from a ProductRepository through a single
 * static method; the holder itself is never instantiated.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetProductListSortingOptionsUseCase;
import com.vallario.domain.usecase.product.GetProductListSortingOptionsUseCaseDefault;

/**
 * Builds GetProductListSortingOptionsUseCase for the view-model component.
 */
public final class GetProductListSortingOptionsUseCaseFactory {
    /**
     * Private, so the class serves only as a container for create.
     */
    private GetProductListSortingOptionsUseCaseFactory() {
    }

    public static GetProductListSortingOptionsUseCase create(ProductRepository productRepository) {
        return new GetProductListSortingOptionsUseCaseDefault(productRepository);
    }
}
