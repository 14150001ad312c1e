/*
 * Supplies an UpdateSkuInRemoteUseCase that UseCaseFactories builds from the same wish list
 * repository type as the local variant.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.UpdateSkuInRemoteUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UpdateSkuInRemoteProvider implements Factory {
    public static UpdateSkuInRemoteUseCase create(
            WishListRepository wishListRepository) {
        // A null from the factory throws NullPointerException; otherwise the value is returned
        // unchanged.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideUpdateSkuInRemoteUseCase(wishListRepository));
    }
}
