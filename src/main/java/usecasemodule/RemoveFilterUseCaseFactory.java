/*
 * Connects the single-filter removal use case to a ProductRepository supplied by the caller.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.RemoveFilterUseCase;
import com.vallario.domain.usecase.product.RemoveFilterUseCaseDefault;

/**
 * Builds RemoveFilterUseCase for the view-model component.
 */
public final class RemoveFilterUseCaseFactory {
    private RemoveFilterUseCaseFactory() {
    }

    /**
     * Each call returns its own RemoveFilterUseCaseDefault.
     */
    public static RemoveFilterUseCase create(ProductRepository productRepository) {
        return new RemoveFilterUseCaseDefault(productRepository);
    }
}
