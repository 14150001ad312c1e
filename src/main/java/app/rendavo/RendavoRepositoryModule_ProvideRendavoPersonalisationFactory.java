/*
 * Builds the use case that sends Rendavo events by wrapping the given RendavoRepository through
 * one static method; the abstract class keeps no state.
 */
package app.rendavo;

import com.vallario.domain.repositories.RendavoRepository;
import com.vallario.domain.usecase.rendavo.SendRendavoEventUseCase;
import com.vallario.domain.usecase.rendavo.SendRendavoEventUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the Rendavo event use case.
 */
public abstract class RendavoRepositoryModule_ProvideRendavoPersonalisationFactory implements Factory {
    public static SendRendavoEventUseCase provideRendavoPersonalisation(RendavoRepositoryModule module, RendavoRepository rendavoRepository) {
        // Each call makes a fresh use case, so the null check here cannot fail.
        return Preconditions.checkNotNullFromProvides(new SendRendavoEventUseCaseDefault(rendavoRepository));
    }
}
