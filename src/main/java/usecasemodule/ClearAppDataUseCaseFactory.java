/*
 * Static factory for the use case that clears the app's data. It hands the default implementation
 * nine repositories: navigation, app config, stores, wish list, live search, product, cart,
 * payment and customer.
 */
package usecasemodule;

import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.LiveSearchRepository;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.repositories.StoresRepository;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.usecase.config.ClearAppDataUseCase;
import com.vallario.domain.usecase.config.ClearAppDataUseCaseDefault;

/**
 * Builds ClearAppDataUseCase for the view-model component.
 */
public final class ClearAppDataUseCaseFactory {
    private ClearAppDataUseCaseFactory() {
    }

    /**
     * The nine repositories go to the constructor in the order they arrive, so any new repository
     * must be added to both parameter lists in the same position. A new use case is built on each
     * call.
     */
    public static ClearAppDataUseCase create(NavigationRepository navigationRepository, AppConfigRepository appConfigRepository, StoresRepository storesRepository, WishListRepository wishListRepository, LiveSearchRepository liveSearchRepository, ProductRepository productRepository, CartRepository cartRepository, PaymentRepository paymentRepository, CustomerRepository customerRepository) {
        return new ClearAppDataUseCaseDefault(navigationRepository, appConfigRepository, storesRepository, wishListRepository, liveSearchRepository, productRepository, cartRepository, paymentRepository, customerRepository);
    }
}
