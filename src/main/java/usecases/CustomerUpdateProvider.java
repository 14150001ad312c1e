/*
 * Assembles the update-customer-details use case from a CustomerRepository plus four validators,
 * for first name, last name, phone number and date of birth. Each validator is created here rather
 * than taken from the dependency graph.
 */
package usecases;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.usecase.customer.UpdateCustomerDetailsUseCase;
import com.vallario.domain.usecase.customer.UpdateCustomerDetailsUseCaseDefault;
import com.vallario.domain.usecase.validation.ValidateDateOfBirthUseCaseDefault;
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCaseDefault;
import com.vallario.domain.usecase.validation.ValidateLastnameUseCaseDefault;
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the customer-details update use case with the domain's default validators.
 */
public abstract class CustomerUpdateProvider implements Factory {
    /**
     * The validators built here are separate instances from those the validation providers return,
     * so replacing those providers does not affect this use case. The argument order is
     * repository, first name, last name, phone, date of birth.
     */
    public static UpdateCustomerDetailsUseCase create(CustomerRepository customerRepository) {
        return Preconditions.checkNotNullFromProvides(new UpdateCustomerDetailsUseCaseDefault(customerRepository, new ValidateFirstnameUseCaseDefault(), new ValidateLastnameUseCaseDefault(), new ValidatePhonenumberUseCaseDefault(), new ValidateDateOfBirthUseCaseDefault()));
    }
}
