/*
 * Builds an AddTryonRequestUseCase for injection by handing the TryOnRequestRepository to
 * UseCaseFactories. A null from the factory makes checkNotNullFromProvides throw instead of
 * returning it to the dependent.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.TryOnRequestRepository;
import com.vallario.domain.usecase.tryon.AddTryonRequestUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddTryonRequestUseCaseProvider implements Factory {
    public static AddTryonRequestUseCase provide(TryOnRequestRepository tryOnRequestRepository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideAddTryonRequestUseCase(tryOnRequestRepository));
    }
}
