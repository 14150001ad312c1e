/*
 * Asks MelneToUseCaseFactory's single INSTANCE to build a CreateCategoryVisitUseCase over the
 * given repository and returns it; Preconditions throws a NullPointerException if the factory
 * yields null.
 */
package melneto;

import com.vallario.domain.repositories.MelneToRepository;
import com.vallario.domain.usecase.melneto.CreateCategoryVisitUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the category-visit use case through MelneToUseCaseFactory.
 */
public abstract class MelneToFilterProvider implements Factory {
    public static CreateCategoryVisitUseCase create(MelneToRepository melneToRepository) {
        return Preconditions.checkNotNullFromProvides(MelneToUseCaseFactory.INSTANCE.createCategoryVisit(melneToRepository));
    }
}
