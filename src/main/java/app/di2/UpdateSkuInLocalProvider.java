package app.di2;

import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.UpdateSkuInLocalUseCase;
import to.c_2;
import to.f_2;

public abstract class UpdateSkuInLocalProvider implements c_2 {
    public static UpdateSkuInLocalUseCase create(
            WishListRepository wishListRepository) {
        // Takes the wish list repository, the same input as UpdateSkuInRemoteProvider.
        return f_2.d(UseCaseFactory.INSTANCE.provideUpdateSkuInLocalUseCase(wishListRepository));
    }
}
