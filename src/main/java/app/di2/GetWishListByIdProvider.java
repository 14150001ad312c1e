package app.di2;

import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.GetWishListByIdUseCase;
import to.c_2;
import to.f_2;

public abstract class GetWishListByIdProvider implements c_2 {
    public static GetWishListByIdUseCase create(
            WishListRepository wishListRepository) {
        // Builds the use case from the wish list repository through UseCaseFactory.
        return f_2.d(UseCaseFactory.INSTANCE.provideGetWishListByIdUseCase(wishListRepository));
    }
}
