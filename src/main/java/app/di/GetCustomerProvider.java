package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.GetCustomerUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetCustomerProvider implements Factory {
    public static GetCustomerUseCase create(
            CustomerRepository customerRepository) {
        // Passes the customer repository to UseCaseFactories; this class holds nothing between
        // calls.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetCustomerUseCase(customerRepository));
    }
}
