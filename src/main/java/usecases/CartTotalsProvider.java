/*
 * Supplies the remote cached-cart use case. It is a different type from the one
 * CartSummaryProvider builds, although both take a CartRepository.
 */
package usecases;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.GetRemoteCachedCartUseCase;
import com.vallario.domain.usecase.cart.GetRemoteCachedCartUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the remote cached-cart use case.
 */
public abstract class CartTotalsProvider implements Factory {
    /**
     * Returns a new instance on each call.
     */
    public static GetRemoteCachedCartUseCase create(CartRepository cartRepository) {
        return Preconditions.checkNotNullFromProvides(new GetRemoteCachedCartUseCaseDefault(cartRepository));
    }
}
