/*
 * Builds GetAllWishListsUseCase from the WishListRepository alone, in contrast to
 * GetAllWishListUseCase, which also needs a CustomerRepository; UseCaseFactories does the
 * construction and a null result throws.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.GetAllWishListsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetAllWishListsUseCaseProvider implements Factory {
    public static GetAllWishListsUseCase provide(WishListRepository wishListRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetAllWishListsUseCase(wishListRepository));
    }
}
