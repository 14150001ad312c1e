/*
 * Supplies the postcode validator from a static method, creating a new default validator each
 * time.
 */
package validation;

import com.vallario.domain.usecase.validation.ValidatePostCodeUseCase;
import com.vallario.domain.usecase.validation.ValidatePostCodeUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the postcode validator.
 */
public abstract class ValidateUKPostcodeProvider implements Factory {
    public static ValidatePostCodeUseCase newInstance() {
        // checkNotNullFromProvides returns the new validator, or throws NullPointerException if it
        // is null.
        return Preconditions.checkNotNullFromProvides(new ValidatePostCodeUseCaseDefault());
    }
}
