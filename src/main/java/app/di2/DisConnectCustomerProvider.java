package app.di2;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.DisConnectCustomerUseCase;
import to.c_2;
import to.f_2;

public abstract class DisConnectCustomerProvider implements c_2 {
    public static DisConnectCustomerUseCase create(
            CustomerRepository customerRepository) {
        // Builds the use case from the customer repository through UseCaseFactory.
        return f_2.d(UseCaseFactory.INSTANCE.provideDisConnectCustomerUseCase(customerRepository));
    }
}
