/*
 * Builds the basket recommendations use case over the given RendavoRepository through one static
 * method; the abstract class holds no state.
 */
package app.rendavo;

import com.vallario.domain.repositories.RendavoRepository;
import com.vallario.domain.usecase.rendavo.GetRecommendedProductsForBasketUseCase;
import com.vallario.domain.usecase.rendavo.GetRecommendedProductsForBasketUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the Rendavo recommendations use case.
 */
public abstract class RendavoRepositoryModule_ProvideGetRendavoExperiencesFactory implements Factory {
    public static GetRecommendedProductsForBasketUseCase provideGetRendavoExperiences(RendavoRepositoryModule module, RendavoRepository rendavoRepository) {
        // A new use case is made on each call, and Dagger's null check throws NullPointerException
        // only on null, which a just-built object never is.
        return Preconditions.checkNotNullFromProvides(new GetRecommendedProductsForBasketUseCaseDefault(rendavoRepository));
    }
}
