/*
 * Hands out ValidationUseCases.INSTANCE through a null-checked static method named create.
 */
package validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the validation use cases.
 */
public abstract class ValidatorProvider implements Factory {
    public static ValidationUseCases create() {
        // No new object; returns the INSTANCE value.
        return Preconditions.checkNotNullFromProvides(ValidationUseCases.INSTANCE);
    }
}
