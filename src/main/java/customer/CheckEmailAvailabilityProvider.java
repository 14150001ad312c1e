/*
 * Despite the name, this returns the email-validation use case it receives rather than building an
 * availability check.
 */
package customer;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.validation.ValidateEmailUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the email validator.
 */
public abstract class CheckEmailAvailabilityProvider implements Factory {
    /**
     * The result is the first argument, null-checked; the customer repository takes no part in it.
     */
    public static ValidateEmailUseCase newInstance(ValidateEmailUseCase validateEmailUseCase, CustomerRepository customerRepository) {
        return Preconditions.checkNotNullFromProvides(validateEmailUseCase);
    }
}
