/*
 * Supplies an UpdateSkuInLocalUseCase that UseCaseFactories builds from the wish list repository;
 * the class holds no state.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.UpdateSkuInLocalUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UpdateSkuInLocalProvider implements Factory {
    public static UpdateSkuInLocalUseCase create(
            WishListRepository wishListRepository) {
        // A null from the factory throws NullPointerException; otherwise the value is returned
        // unchanged.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideUpdateSkuInLocalUseCase(wishListRepository));
    }
}
