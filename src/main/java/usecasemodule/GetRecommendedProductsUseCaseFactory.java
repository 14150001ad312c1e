/*
 * Supplies the recommended-products use case. Unlike the product-list factories beside it, it
 * depends on a RendavoRepository rather than a ProductRepository.
 */
package usecasemodule;

import com.vallario.domain.repositories.RendavoRepository;
import com.vallario.domain.usecase.product.GetRecommendedProductsUseCase;
import com.vallario.domain.usecase.product.GetRecommendedProductsUseCaseDefault;

/**
 * Builds GetRecommendedProductsUseCase for the view-model component.
 */
public final class GetRecommendedProductsUseCaseFactory {
    private GetRecommendedProductsUseCaseFactory() {
    }

    /**
     * Constructs a new instance on each call.
     */
    public static GetRecommendedProductsUseCase create(RendavoRepository rendavoRepository) {
        return new GetRecommendedProductsUseCaseDefault(rendavoRepository);
    }
}
