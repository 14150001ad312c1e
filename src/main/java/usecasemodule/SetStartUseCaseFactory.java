/*
 * Binds the SetStartUseCase default implementation to the caller's ProductRepository.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.SetStartUseCase;
import com.vallario.domain.usecase.product.SetStartUseCaseDefault;

/**
 * Builds SetStartUseCase for the view-model component.
 */
public final class SetStartUseCaseFactory {
    private SetStartUseCaseFactory() {
    }

    /**
     * Returns a new object on each call.
     */
    public static SetStartUseCase create(ProductRepository productRepository) {
        return new SetStartUseCaseDefault(productRepository);
    }
}
