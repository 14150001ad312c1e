/*
 * Returns the shared ValidationUseCases object from a static method, after a null check.
 */
package validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the validation use cases.
 */
public abstract class ValidateRegistrationProvider implements Factory {
    public static ValidationUseCases newInstance() {
        // Reads INSTANCE on every call rather than creating a new object.
        return Preconditions.checkNotNullFromProvides(ValidationUseCases.INSTANCE);
    }
}
