package app.di2;

import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.RemoveFromLocalWishListUseCase;
import inject.DependencyInjector;
import inject.DependencyModule;

public abstract class RemoveFromLocalWishListUseCaseProvider implements DependencyModule {

    /**
     * Wraps the factory's use case in DependencyInjector.provided. This class keeps no field, so
     * nothing is stored between calls.
     */
    public static RemoveFromLocalWishListUseCase provide(WishListRepository repository) {
        return DependencyInjector.provided(UseCaseFactory.INSTANCE.provideRemoveFromLocalWishListUseCase(repository));
    }
}
