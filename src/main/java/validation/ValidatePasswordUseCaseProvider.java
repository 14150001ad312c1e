/*
 * Supplies the login password validator from a static method that needs no instance of this class.
 */
package validation;

import com.vallario.domain.usecase.validation.ValidateLoginPasswordUseCase;
import com.vallario.domain.usecase.validation.ValidateLoginPasswordUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the password validator.
 */
public abstract class ValidatePasswordUseCaseProvider implements Factory {
    public static ValidateLoginPasswordUseCase newInstance() {
        // Makes a new default validator on each call; checkNotNullFromProvides returns it as is,
        // or throws if it is null.
        return Preconditions.checkNotNullFromProvides(new ValidateLoginPasswordUseCaseDefault());
    }
}
