package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.GetCustomerPreferenceIdForTypePaymentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetCustomerPreferenceIdProvider implements Factory {
    public static GetCustomerPreferenceIdForTypePaymentUseCase create(
            CustomerRepository customerRepository) {
        // Takes only the customer repository and builds it through UseCaseFactories, like the other
        // customer preference provider.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetCustomerPreferenceIdForTypePaymentUseCase(customerRepository));
    }
}
