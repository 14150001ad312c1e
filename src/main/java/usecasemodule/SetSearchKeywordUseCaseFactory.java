/*
 * Connects the search-keyword setter use case to the ProductRepository that the view-model
 * component passes in.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.SetSearchKeywordUseCase;
import com.vallario.domain.usecase.product.SetSearchKeywordUseCaseDefault;

/**
 * Builds SetSearchKeywordUseCase for the view-model component.
 */
public final class SetSearchKeywordUseCaseFactory {
    private SetSearchKeywordUseCaseFactory() {
    }

    /**
     * Returns a separate instance on each call.
     */
    public static SetSearchKeywordUseCase create(ProductRepository productRepository) {
        return new SetSearchKeywordUseCaseDefault(productRepository);
    }
}
