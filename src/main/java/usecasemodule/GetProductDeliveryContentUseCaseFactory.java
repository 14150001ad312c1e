/*
 * Static factory for the product delivery content use case, built as its default implementation
 * over the product repository.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetProductDeliveryContentUseCase;
import com.vallario.domain.usecase.product.GetProductDeliveryContentUseCaseDefault;

/**
 * Builds GetProductDeliveryContentUseCase for the view-model component.
 */
public final class GetProductDeliveryContentUseCaseFactory {
    private GetProductDeliveryContentUseCaseFactory() {
    }

    /**
     * Returns a new instance on every call; nothing is cached here.
     */
    public static GetProductDeliveryContentUseCase create(ProductRepository productRepository) {
        return new GetProductDeliveryContentUseCaseDefault(productRepository);
    }
}
