package app.di2;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase;
import to.c_2;
import to.f_2;

public abstract class GetCustomerIdProvider implements c_2 {
    public static GetCustomerIdUseCase create(
            CustomerRepository customerRepository) {
        // Passes the customer repository straight through; nothing is held here between calls.
        return f_2.d(UseCaseFactory.INSTANCE.provideGetCustomerIdUseCase(customerRepository));
    }
}
