/*
 * Gives the injector the wish-list-by-id use case that UseCaseFactories builds from the wish-list
 * repository.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.GetWishListByIdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetWishListItemsProvider implements Factory {
    public static GetWishListByIdUseCase provide(WishListRepository repository) {
        // checkNotNullFromProvides throws a NullPointerException if the factory returns null.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetWishListByIdUseCase(repository));
    }
}
