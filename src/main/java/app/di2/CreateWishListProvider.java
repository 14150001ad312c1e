package app.di2;

import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.CreateNewWishListUseCase;
import to.c_2;
import to.f_2;

public abstract class CreateWishListProvider implements c_2 {
    public static CreateNewWishListUseCase create(
            WishListRepository wishListRepository) {
        // Builds the use case through the UseCaseFactory singleton; the result goes through f_2.d
        // before it is returned.
        return f_2.d(UseCaseFactory.INSTANCE.provideCreateNewWishListUseCase(wishListRepository));
    }
}
