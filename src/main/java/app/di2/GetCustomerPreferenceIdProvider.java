package app.di2;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.GetCustomerPreferenceIdForTypePaymentUseCase;
import to.c_2;
import to.f_2;

public abstract class GetCustomerPreferenceIdProvider implements c_2 {
    public static GetCustomerPreferenceIdForTypePaymentUseCase create(
            CustomerRepository customerRepository) {
        // Takes only the customer repository and builds it through UseCaseFactory, like the other
        // customer preference provider.
        return f_2.d(UseCaseFactory.INSTANCE.provideGetCustomerPreferenceIdForTypePaymentUseCase(customerRepository));
    }
}
