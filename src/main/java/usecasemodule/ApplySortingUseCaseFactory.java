/*
 * Static factory for the sorting use case, built as its default implementation over the product
 * repository.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.ApplySortingUseCase;
import com.vallario.domain.usecase.product.ApplySortingUseCaseDefault;

/**
 * Builds ApplySortingUseCase for the view-model component.
 */
public final class ApplySortingUseCaseFactory {
    private ApplySortingUseCaseFactory() {
    }

    /**
     * Returns a new instance on every call.
     */
    public static ApplySortingUseCase create(ProductRepository productRepository) {
        return new ApplySortingUseCaseDefault(productRepository);
    }
}
