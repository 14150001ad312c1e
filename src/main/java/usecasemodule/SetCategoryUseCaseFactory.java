/*
 * Provides the set-category use case as a default implementation over the given ProductRepository.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.SetCategoryUseCase;
import com.vallario.domain.usecase.product.SetCategoryUseCaseDefault;

/**
 * Builds SetCategoryUseCase for the view-model component.
 */
public final class SetCategoryUseCaseFactory {
    private SetCategoryUseCaseFactory() {
    }

    /**
     * Builds a new object on each call.
     */
    public static SetCategoryUseCase create(ProductRepository productRepository) {
        return new SetCategoryUseCaseDefault(productRepository);
    }
}
