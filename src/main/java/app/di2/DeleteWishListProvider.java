package app.di2;

import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.wishlist.DeleteWishListUseCase;
import to.c_2;
import to.f_2;

public abstract class DeleteWishListProvider implements c_2 {
    public static DeleteWishListUseCase create(
            WishListRepository wishListRepository) {
        // Builds the use case from the wish list repository through UseCaseFactory.
        return f_2.d(UseCaseFactory.INSTANCE.provideDeleteWishListUseCase(wishListRepository));
    }
}
