/*
 * Static factory that wraps a BrandsListRepository in the default brand-search use case. It cannot
 * be instantiated.
 */
package usecase;

import com.vallario.domain.repositories.BrandsListRepository;
import com.vallario.domain.usecase.brands.DefaultSearchBrandsUseCase;
import com.vallario.domain.usecase.brands.SearchBrandsUseCase;

/**
 * Builds SearchBrandsUseCase for the singleton component.
 */
public final class SearchBrandsUseCaseFactory {
    private SearchBrandsUseCaseFactory() {
    }

    /**
     * Returns a new use case on every call over the given repository.
     */
    public static SearchBrandsUseCase create(BrandsListRepository repository) {
        return new DefaultSearchBrandsUseCase(repository);
    }
}
