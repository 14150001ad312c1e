/*
 * Static factory for the image spin set use case, built as its default implementation over the
 * product repository.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetImageSpinSetUseCase;
import com.vallario.domain.usecase.product.GetImageSpinSetUseCaseDefault;

/**
 * Builds GetImageSpinSetUseCase for the view-model component.
 */
public final class GetImageSpinSetUseCaseFactory {
    private GetImageSpinSetUseCaseFactory() {
    }

    /**
     * Returns a new instance on every call.
     */
    public static GetImageSpinSetUseCase create(ProductRepository productRepository) {
        return new GetImageSpinSetUseCaseDefault(productRepository);
    }
}
