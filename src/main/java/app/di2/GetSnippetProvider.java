package app.di2;

import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.usecase.customer.createaccount.GetSnippetUseCase;
import to.c_2;
import to.f_2;

public abstract class GetSnippetProvider implements c_2 {
    public static GetSnippetUseCase create(
            NavigationRepository navigationRepository) {
        // Takes a NavigationRepository, not a customer repository, even though the use case is in
        // a customer package.
        return f_2.d(UseCaseFactory.INSTANCE.provideGetSnippetUseCase(navigationRepository));
    }
}
