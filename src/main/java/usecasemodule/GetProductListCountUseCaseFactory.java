/*
 * Holds one static method that turns a ProductRepository into the default product-list count use
 * case; the holder keeps no fields.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetProductListCountUseCase;
import com.vallario.domain.usecase.product.GetProductListCountUseCaseDefault;

/**
 * Builds GetProductListCountUseCase for the view-model component.
 */
public final class GetProductListCountUseCaseFactory {
    private GetProductListCountUseCaseFactory() {
    }

    /**
     * Returns a new object on each call and passes the repository reference straight to the
     * constructor.
     */
    public static GetProductListCountUseCase create(ProductRepository productRepository) {
        return new GetProductListCountUseCaseDefault(productRepository);
    }
}
