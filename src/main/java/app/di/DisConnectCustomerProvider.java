/*
 * Provides a DisConnectCustomerUseCase for dependency injection from a static method on an
 * abstract class with no fields.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.DisConnectCustomerUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DisConnectCustomerProvider implements Factory {
    /**
     * Every call goes back to UseCaseFactories, and a null from it surfaces as a
     * NullPointerException.
     */
    public static DisConnectCustomerUseCase create(
            CustomerRepository customerRepository) {
        // Builds the use case from the customer repository through UseCaseFactories.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideDisConnectCustomerUseCase(customerRepository));
    }
}
