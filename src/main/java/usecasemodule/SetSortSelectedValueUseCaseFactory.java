/*
 * Supplies the set-sort-selected-value use case over a ProductRepository, the same repository type
 * that GetSortSelectedValueUseCaseFactory takes.
 */
package usecasemodule;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.SetSortSelectedValueUseCase;
import com.vallario.domain.usecase.product.SetSortSelectedValueUseCaseDefault;

/**
 * Builds SetSortSelectedValueUseCase for the view-model component.
 */
public final class SetSortSelectedValueUseCaseFactory {
    private SetSortSelectedValueUseCaseFactory() {
    }

    /**
     * Returns a new instance on each call.
     */
    public static SetSortSelectedValueUseCase create(ProductRepository productRepository) {
        return new SetSortSelectedValueUseCaseDefault(productRepository);
    }
}
