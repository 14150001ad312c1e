/*
 * Builds the add-to-wish-list use case directly as AddToWishListUseCaseDefault over the wish-list
 * and customer repositories, without a factory object in between.
 */
package app.di;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.AddToWishListUseCaseDefault;
import com.vallario.domain.usecase.wishlist.AddToWishListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MergeWishListProvider implements Factory {
    public static AddToWishListUseCase provide(WishListRepository wishListRepository, CustomerRepository customerRepository) {
        // Each call makes a new instance, and checkNotNullFromProvides keeps the provider's
        // non-null contract.
        return Preconditions.checkNotNullFromProvides(new AddToWishListUseCaseDefault(wishListRepository, customerRepository));
    }
}
