package app.di2;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.GetCustomerUseCase;
import to.c_2;
import to.f_2;

public abstract class GetCustomerProvider implements c_2 {
    public static GetCustomerUseCase create(
            CustomerRepository customerRepository) {
        // Passes the customer repository to UseCaseFactory; this class holds nothing between
        // calls.
        return f_2.d(UseCaseFactory.INSTANCE.provideGetCustomerUseCase(customerRepository));
    }
}
