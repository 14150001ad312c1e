/*
 * Builds an AddItemToWishListUseCase for injection, passing the wish list repository and then the
 * customer repository to UseCaseFactories in that order. If the factory returns null,
 * checkNotNullFromProvides throws a NullPointerException.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.AddItemToWishListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddItemToWishListUseCaseProvider implements Factory {
    public static AddItemToWishListUseCase provide(WishListRepository wishListRepository, CustomerRepository customerRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideAddItemToWishListUseCase(wishListRepository, customerRepository));
    }
}
