/*
 * Supplies a CheckIsLoggedInUseCase for dependency injection through a single static method on an
 * abstract class that has no fields.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.CheckIsLoggedInUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CheckIsLoggedInProvider implements Factory {
    /**
     * Every call asks UseCaseFactories again, and a null from it makes checkNotNullFromProvides
     * throw a NullPointerException.
     */
    public static CheckIsLoggedInUseCase create(
            CustomerRepository customerRepository) {
        // Builds the use case from the customer repository through UseCaseFactories.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideCheckIsLoggedInUseCase(customerRepository));
    }
}
