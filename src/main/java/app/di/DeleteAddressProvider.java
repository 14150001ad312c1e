/*
 * Supplies a DeleteAddressUseCase for dependency injection from a static method on an abstract
 * class with no fields.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.DeleteAddressUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DeleteAddressProvider implements Factory {
    /**
     * Whatever UseCaseFactories returns is passed out as is, but a null makes
     * checkNotNullFromProvides throw NullPointerException.
     */
    public static DeleteAddressUseCase create(
            CustomerRepository customerRepository) {
        // Builds the use case from the customer repository through UseCaseFactories.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideDeleteAddressUseCase(customerRepository));
    }
}
