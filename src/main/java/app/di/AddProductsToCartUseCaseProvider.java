/*
 * Builds an AddProductsToCartUseCase for injection, giving the CartRepository to UseCaseFactories.
 * A null result makes checkNotNullFromProvides throw rather than return it.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.AddProductsToCartUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddProductsToCartUseCaseProvider implements Factory {
    public static AddProductsToCartUseCase provide(CartRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideAddProductsToCartUseCase(repository));
    }
}
