/*
 * Supplies a GetWishListByIdUseCase for dependency injection through a static method on an
 * abstract class with no state.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.GetWishListByIdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetWishListByIdProvider implements Factory {
    /**
     * Each call asks the factory again, and a null result throws a NullPointerException.
     */
    public static GetWishListByIdUseCase create(
            WishListRepository wishListRepository) {
        // Builds the use case from the wish list repository through UseCaseFactories.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetWishListByIdUseCase(wishListRepository));
    }
}
