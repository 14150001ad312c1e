/*
 * Supplies the last-name validator, which needs no dependencies.
 */
package validation;

import com.vallario.domain.usecase.validation.ValidateLastnameUseCase;
import com.vallario.domain.usecase.validation.ValidateLastnameUseCaseDefault;

/**
 * Builds ValidateLastnameUseCase for the singleton component.
 */
public final class ValidateLastnameUseCaseProvider {
    private ValidateLastnameUseCaseProvider() {
    }

    /**
     * Returns a fresh object on each call, so no instance is shared.
     */
    public static ValidateLastnameUseCase newInstance() {
        return new ValidateLastnameUseCaseDefault();
    }
}
