/*
 * Supplies an EditWishListUseCase for dependency injection through a static method on an abstract
 * class that keeps no state.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.EditWishListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EditWishListProvider implements Factory {
    /**
     * A null from UseCaseFactories throws NullPointerException; any other value is returned
     * unchanged.
     */
    public static EditWishListUseCase create(
            WishListRepository wishListRepository) {
        // Builds the use case from the wish list repository through UseCaseFactories.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideEditWishListUseCase(wishListRepository));
    }
}
