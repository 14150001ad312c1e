/*
 * Provides a DeleteWishListUseCase for dependency injection through one static method; the
 * abstract class holds no state.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.DeleteWishListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DeleteWishListProvider implements Factory {
    /**
     * A null from UseCaseFactories makes checkNotNullFromProvides throw NullPointerException; any
     * other value is returned unchanged.
     */
    public static DeleteWishListUseCase create(
            WishListRepository wishListRepository) {
        // Builds the use case from the wish list repository through UseCaseFactories.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideDeleteWishListUseCase(wishListRepository));
    }
}
