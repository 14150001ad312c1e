/*
 * Builds a CreateMelneToVisitUseCase over the given repository through MelneToUseCaseFactory's
 * INSTANCE; Preconditions throws a NullPointerException if the factory yields null.
 */
package melneto;

import com.vallario.domain.repositories.MelneToRepository;
import com.vallario.domain.usecase.melneto.CreateMelneToVisitUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the MelneTo visit use case through MelneToUseCaseFactory.
 */
public abstract class MelneToUseCaseProvider implements Factory {
    public static CreateMelneToVisitUseCase create(MelneToRepository melneToRepository) {
        return Preconditions.checkNotNullFromProvides(MelneToUseCaseFactory.INSTANCE.createMelneToVisit(melneToRepository));
    }

    /**
     * Gives the same result as create, which it calls, so each call asks the factory again rather
     * than reusing an earlier use case.
     */
    public static CreateMelneToVisitUseCase provide(MelneToRepository melneToRepository) {
        return create(melneToRepository);
    }
}
