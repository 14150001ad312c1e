package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.CreateNewWishListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CreateWishListProvider implements Factory {
    public static CreateNewWishListUseCase create(
            WishListRepository wishListRepository) {
        // Builds the use case through the UseCaseFactories singleton; the result goes through Preconditions.checkNotNullFromProvides
        // before it is returned.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideCreateNewWishListUseCase(wishListRepository));
    }
}
