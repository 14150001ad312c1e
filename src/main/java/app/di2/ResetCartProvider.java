package app.di2;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.cart.ResetCartUseCase;
import to.c_2;
import to.f_2;

public abstract class ResetCartProvider implements c_2 {
    public static ResetCartUseCase create(
            CartRepository cartRepository,
            CustomerRepository customerRepository) {
        // Comes from CartUseCaseFactory and needs both the cart and the customer repository, cart
        // first.
        return f_2.d(CartUseCaseFactory.INSTANCE.provideResetCartUseCase(cartRepository, customerRepository));
    }
}
