/*
 * Passes the WishListRepository to UseCaseFactories to obtain GetLocalWishListUseCase, returning
 * it only when non-null; a null value throws NullPointerException through Dagger's provides check.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.GetLocalWishListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetLocalWishListUseCaseProvider implements Factory {
    public static GetLocalWishListUseCase provide(WishListRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetLocalWishListUseCase(repository));
    }
}
