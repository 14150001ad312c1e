/*
 * Supplies the is-more-available use case as a new default implementation over a
 * ProductRepository.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.IsMoreAvailableUseCase;
import com.vallario.domain.usecase.product.IsMoreAvailableUseCaseDefault;

/**
 * Builds IsMoreAvailableUseCase for the view-model component.
 */
public final class IsMoreAvailableUseCaseFactory {
    private IsMoreAvailableUseCaseFactory() {
    }

    /**
     * Returns one new object per call and forwards the repository as it is.
     */
    public static IsMoreAvailableUseCase create(ProductRepository productRepository) {
        return new IsMoreAvailableUseCaseDefault(productRepository);
    }
}
