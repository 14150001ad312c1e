package app.di2;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.GetKlarnaInstoreTokenUseCase;
import to.c_2;
import to.f_2;

public abstract class GetKlarnaInstoreTokenProvider implements c_2 {
    public static GetKlarnaInstoreTokenUseCase create(
            CustomerRepository customerRepository) {
        // Built by UseCaseFactory from the customer repository, not by PaymentUseCaseModule.
        return f_2.d(UseCaseFactory.INSTANCE.provideGetKlarnaInstoreTokenUseCase(customerRepository));
    }
}
