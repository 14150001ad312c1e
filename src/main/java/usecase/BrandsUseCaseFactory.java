/*
 * Static factory that wraps a BrandsListRepository in the default get-brands use case. It cannot
 * be instantiated.
 */
package usecase;

import com.vallario.domain.repositories.BrandsListRepository;
import com.vallario.domain.usecase.brands.DefaultGetBrandsUseCase;
import com.vallario.domain.usecase.brands.GetBrandsUseCase;

/**
 * Builds GetBrandsUseCase for the singleton component.
 */
public final class BrandsUseCaseFactory {
    private BrandsUseCaseFactory() {
    }

    /**
     * Builds a new use case on each call; nothing here caches it.
     */
    public static GetBrandsUseCase create(BrandsListRepository repository) {
        return new DefaultGetBrandsUseCase(repository);
    }
}
