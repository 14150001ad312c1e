/*
 * Supplies the product return-content use case, built over the ProductRepository given to create.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetProductReturnContentUseCase;
import com.vallario.domain.usecase.product.GetProductReturnContentUseCaseDefault;

/**
 * Builds GetProductReturnContentUseCase for the view-model component.
 */
public final class GetProductReturnContentUseCaseFactory {
    private GetProductReturnContentUseCaseFactory() {
    }

    /**
     * Creates a new default implementation each time; the repository goes through unchanged, and
     * this method adds no null check of its own.
     */
    public static GetProductReturnContentUseCase create(ProductRepository productRepository) {
        return new GetProductReturnContentUseCaseDefault(productRepository);
    }
}
