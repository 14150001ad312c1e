package app.di2;

import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.UpdateSkuInRemoteUseCase;
import to.c_2;
import to.f_2;

public abstract class UpdateSkuInRemoteProvider implements c_2 {
    public static UpdateSkuInRemoteUseCase create(
            WishListRepository wishListRepository) {
        // Takes the wish list repository, the same input as UpdateSkuInLocalProvider.
        return f_2.d(UseCaseFactory.INSTANCE.provideUpdateSkuInRemoteUseCase(wishListRepository));
    }
}
