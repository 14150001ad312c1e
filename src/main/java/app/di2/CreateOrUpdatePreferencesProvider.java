package app.di2;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.CreateOrUpdateCustomerPreferencesForPaymentUseCase;
import to.c_2;
import to.f_2;

public abstract class CreateOrUpdatePreferencesProvider implements c_2 {
    public static CreateOrUpdateCustomerPreferencesForPaymentUseCase create(
            CustomerRepository customerRepository) {
        // Builds a CreateOrUpdateCustomerPreferencesForPaymentUseCase from the customer repository
        // alone, through UseCaseFactory.
        return f_2.d(UseCaseFactory.INSTANCE.provideCreateOrUpdateCustomerPreferencesForPaymentUseCase(customerRepository));
    }
}
