/*
 * Hands out a ResetCartUseCase that CartUseCaseFactory builds from both the cart and the customer
 * repositories.
 */
package app.di;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.cart.ResetCartUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResetCartProvider implements Factory {
    public static ResetCartUseCase create(
            CartRepository cartRepository,
            CustomerRepository customerRepository) {
        // Arguments go on cart first, then customer; a null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(CartUseCaseFactory.INSTANCE.provideResetCartUseCase(cartRepository, customerRepository));
    }
}
