/*
 * Builds the logout use case through UseCaseFactories from the five repositories it is handed:
 * customer, countries, cart, payment and wish list.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CountriesRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.customer.LogoutUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LogoutUseCaseProvider implements Factory {
    /**
     * The repositories go to the factory in the order they arrive. A null result throws a
     * NullPointerException rather than being injected.
     */
    public static LogoutUseCase newInstance(CustomerRepository customerRepository, CountriesRepository countriesRepository, CartRepository cartRepository, PaymentRepository paymentRepository, WishListRepository wishListRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideLogoutUseCase(customerRepository, countriesRepository, cartRepository, paymentRepository, wishListRepository));
    }
}
