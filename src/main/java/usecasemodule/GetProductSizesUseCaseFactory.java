/*
 * Supplies the product-sizes use case, which, unlike the other factories in this package, takes no
 * repository.
 */
package usecasemodule;

import com.vallario.domain.usecase.product.GetProductSizesUseCase;
import com.vallario.domain.usecase.product.GetProductSizesUseCaseDefault;

/**
 * Builds GetProductSizesUseCase for the view-model component.
 */
public final class GetProductSizesUseCaseFactory {
    private GetProductSizesUseCaseFactory() {
    }

    /**
     * Returns a new instance on each call.
     */
    public static GetProductSizesUseCase create() {
        return new GetProductSizesUseCaseDefault();
    }
}
