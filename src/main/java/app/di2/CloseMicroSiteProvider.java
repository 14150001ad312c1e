package app.di2;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.microsite.CloseMicroSiteUseCase;
import to.c_2;
import to.f_2;

public abstract class CloseMicroSiteProvider implements c_2 {
    public static CloseMicroSiteUseCase create(
            CustomerRepository customerRepository) {
        // Built by MicroSiteUseCaseFactory from the customer repository alone.
        return f_2.d(MicroSiteUseCaseFactory.INSTANCE.provideCloseMicroSiteUseCase(customerRepository));
    }
}
