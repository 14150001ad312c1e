/*
 * Hands out the single ValidationUseCases object rather than building one.
 */
package app.validation;

import validation.ValidationUseCases;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the validation use cases.
 */
public abstract class ValidationUseCase_Factory implements Factory {
    public static ValidationUseCases newInstance() {
        // Every call returns the same INSTANCE; were it null, Dagger's check would throw
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(ValidationUseCases.INSTANCE);
    }
}
