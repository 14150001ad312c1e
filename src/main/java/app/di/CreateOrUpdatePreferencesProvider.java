/*
 * Exposes the create-or-update payment preferences use case to dependency injection through one
 * static method on an abstract class that keeps no fields.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.CreateOrUpdateCustomerPreferencesForPaymentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CreateOrUpdatePreferencesProvider implements Factory {
    /**
     * Nothing is cached here, so every call asks UseCaseFactories again; a null from it makes
     * checkNotNullFromProvides throw a NullPointerException.
     */
    public static CreateOrUpdateCustomerPreferencesForPaymentUseCase create(
            CustomerRepository customerRepository) {
        // Builds a CreateOrUpdateCustomerPreferencesForPaymentUseCase from the customer repository
        // alone, through UseCaseFactories.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideCreateOrUpdateCustomerPreferencesForPaymentUseCase(customerRepository));
    }
}
