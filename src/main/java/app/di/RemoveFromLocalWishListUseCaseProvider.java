package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.RemoveFromLocalWishListUseCase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class RemoveFromLocalWishListUseCaseProvider implements Factory {

    /**
     * Wraps the factory's use case in Preconditions.checkNotNullFromProvides. This class keeps no field, so
     * nothing is stored between calls.
     */
    public static RemoveFromLocalWishListUseCase provide(WishListRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideRemoveFromLocalWishListUseCase(repository));
    }
}
