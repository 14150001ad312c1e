/*
 * Gives the view-model component a GetSortSelectedValueUseCaseDefault bound to the
 * ProductRepository it passes in.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetSortSelectedValueUseCase;
import com.vallario.domain.usecase.product.GetSortSelectedValueUseCaseDefault;

/**
 * Builds GetSortSelectedValueUseCase for the view-model component.
 */
public final class GetSortSelectedValueUseCaseFactory {
    private GetSortSelectedValueUseCaseFactory() {
    }

    /**
     * Returns a new instance on every call; the holder stores nothing between calls.
     */
    public static GetSortSelectedValueUseCase create(ProductRepository productRepository) {
        return new GetSortSelectedValueUseCaseDefault(productRepository);
    }
}
