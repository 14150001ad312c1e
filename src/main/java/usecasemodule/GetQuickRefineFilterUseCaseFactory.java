/*
 * Turns a ProductRepository into the default quick-refine filter use case for the view-model
 * layer.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetQuickRefineFilterUseCase;
import com.vallario.domain.usecase.product.GetQuickRefineFilterUseCaseDefault;

/**
 * Builds GetQuickRefineFilterUseCase for the view-model component.
 */
public final class GetQuickRefineFilterUseCaseFactory {
    private GetQuickRefineFilterUseCaseFactory() {
    }

    /**
     * Each call yields a distinct object; the repository is passed through without checks.
     */
    public static GetQuickRefineFilterUseCase create(ProductRepository productRepository) {
        return new GetQuickRefineFilterUseCaseDefault(productRepository);
    }
}
