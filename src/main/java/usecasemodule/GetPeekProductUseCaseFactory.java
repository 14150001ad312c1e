/*
 * Static factory for the peek-product use case, built as its default implementation over the
 * product repository.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetPeekProductUseCase;
import com.vallario.domain.usecase.product.GetPeekProductUseCaseDefault;

/**
 * Builds GetPeekProductUseCase for the view-model component.
 */
public final class GetPeekProductUseCaseFactory {
    private GetPeekProductUseCaseFactory() {
    }

    /**
     * Returns a new instance on every call.
     */
    public static GetPeekProductUseCase create(ProductRepository productRepository) {
        return new GetPeekProductUseCaseDefault(productRepository);
    }
}
