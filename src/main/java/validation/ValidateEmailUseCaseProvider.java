/*
 * Supplies the email validator, which has no dependencies.
 */
package validation;

import com.vallario.domain.usecase.validation.ValidateEmailUseCase;
import com.vallario.domain.usecase.validation.ValidateEmailUseCaseDefault;

/**
 * Builds ValidateEmailUseCase for the singleton component.
 */
public final class ValidateEmailUseCaseProvider {
    private ValidateEmailUseCaseProvider() {
    }

    /**
     * Returns a new ValidateEmailUseCaseDefault on each call, with no not-null wrapper.
     */
    public static ValidateEmailUseCase newInstance() {
        return new ValidateEmailUseCaseDefault();
    }
}
