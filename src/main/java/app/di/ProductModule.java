/*
 * It has one static provider, which wraps the repository in GetProductDetailsUseCaseDefault
 * directly rather than through a factory object.
 */
package app.di;

import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.usecase.product.GetProductDetailsUseCase;
import com.vallario.domain.usecase.product.GetProductDetailsUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the product-details use case from the product repository.
 */
public abstract class ProductModule implements Factory {
    public static GetProductDetailsUseCase provide(ProductRepository productRepository) {
        // Each call makes a new default instance, and checkNotNullFromProvides keeps the non-null
        // contract.
        return Preconditions.checkNotNullFromProvides(new GetProductDetailsUseCaseDefault(productRepository));
    }
}
