/*
 * Builds an AddProductUseCase for injection from the CartRepository through UseCaseFactories.
 * checkNotNullFromProvides rejects a null result by throwing.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.basket.AddProductUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddProductUseCaseProvider implements Factory {
    public static AddProductUseCase provide(CartRepository cartRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideAddProductUseCase(cartRepository));
    }
}
