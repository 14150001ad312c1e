package app.di2;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.microsite.GetOAuthUseCase;
import to.c_2;
import to.f_2;

public abstract class GetOAuthProvider implements c_2 {
    public static GetOAuthUseCase create(
            CustomerRepository customerRepository) {
        // Built by MicroSiteUseCaseFactory from the customer repository alone.
        return f_2.d(MicroSiteUseCaseFactory.INSTANCE.provideGetOAuthUseCase(customerRepository));
    }
}
