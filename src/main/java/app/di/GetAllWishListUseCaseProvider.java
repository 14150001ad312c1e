/*
 * Unlike the single-repository wish list providers, this one needs both the WishListRepository and
 * the CustomerRepository, passed to UseCaseFactories in that order; the resulting
 * GetAllWishListUseCase is returned only if non-null, otherwise NullPointerException is thrown.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.GetAllWishListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetAllWishListUseCaseProvider implements Factory {
    public static GetAllWishListUseCase provide(WishListRepository wishListRepository, CustomerRepository customerRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetAllWishListUseCase(wishListRepository, customerRepository));
    }
}
