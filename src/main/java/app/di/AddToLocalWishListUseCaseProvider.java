/*
 * Builds an AddToLocalWishListUseCase for injection from the WishListRepository via
 * UseCaseFactories. checkNotNullFromProvides throws if the factory returns null, so callers never
 * receive a null use case.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.AddToLocalWishListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddToLocalWishListUseCaseProvider implements Factory {
    public static AddToLocalWishListUseCase provide(WishListRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideAddToLocalWishListUseCase(repository));
    }
}
