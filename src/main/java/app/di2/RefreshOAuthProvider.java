package app.di2;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.microsite.RefreshOAuthUseCase;
import to.c_2;
import to.f_2;

public abstract class RefreshOAuthProvider implements c_2 {
    public static RefreshOAuthUseCase create(
            CustomerRepository customerRepository) {
        // Built by MicroSiteUseCaseFactory from the customer repository, like GetOAuthProvider.
        return f_2.d(MicroSiteUseCaseFactory.INSTANCE.provideRefreshOAuthUseCase(customerRepository));
    }
}
