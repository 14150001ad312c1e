/*
 * Supplies the date-of-birth validator, which takes no dependencies.
 */
package validation;

import com.vallario.domain.usecase.validation.ValidateDateOfBirthUseCase;
import com.vallario.domain.usecase.validation.ValidateDateOfBirthUseCaseDefault;

/**
 * Builds ValidateDateOfBirthUseCase for the singleton component.
 */
public final class ValidateDateOfBirthUseCaseProvider {
    private ValidateDateOfBirthUseCaseProvider() {
    }

    /**
     * Returns a new instance on each call; CustomerUpdateProvider creates its own separately.
     */
    public static ValidateDateOfBirthUseCase newInstance() {
        return new ValidateDateOfBirthUseCaseDefault();
    }
}
