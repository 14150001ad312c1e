/*
 * Supplies the reset-is-more-available use case; it takes the same ProductRepository type as
 * IsMoreAvailableUseCaseFactory.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.ResetIsMoreAvailableUseCase;
import com.vallario.domain.usecase.product.ResetIsMoreAvailableUseCaseDefault;

/**
 * Builds ResetIsMoreAvailableUseCase for the view-model component.
 */
public final class ResetIsMoreAvailableUseCaseFactory {
    private ResetIsMoreAvailableUseCaseFactory() {
    }

    /**
     * Returns a new default implementation every time.
     */
    public static ResetIsMoreAvailableUseCase create(ProductRepository productRepository) {
        return new ResetIsMoreAvailableUseCaseDefault(productRepository);
    }
}
