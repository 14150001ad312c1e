/*
 * Supplies the first-name validator, which needs no dependencies.
 */
package validation;

import com.vallario.domain.usecase.validation.ValidateFirstnameUseCase;
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCaseDefault;

/**
 * Builds ValidateFirstnameUseCase for the singleton component.
 */
public final class ValidateFirstnameUseCaseProvider {
    private ValidateFirstnameUseCaseProvider() {
    }

    /**
     * Returns a new instance on every call.
     */
    public static ValidateFirstnameUseCase newInstance() {
        return new ValidateFirstnameUseCaseDefault();
    }
}
