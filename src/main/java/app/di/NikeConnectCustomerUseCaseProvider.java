/*
 * Builds the connect-customer use case from the customer repository through UseCaseFactories.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.NikeConnectCustomerUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NikeConnectCustomerUseCaseProvider implements Factory {
    public static NikeConnectCustomerUseCase newInstance(CustomerRepository repository) {
        // checkNotNullFromProvides throws a NullPointerException if the factory returns null.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideNikeConnectCustomerUseCase(repository));
    }
}
