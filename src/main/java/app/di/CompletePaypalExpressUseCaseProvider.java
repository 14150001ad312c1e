/*
 * Supplies the express checkout completion use case, created by PaymentUseCaseFactories from the
 * repository passed in; Dagger's non-null check throws NullPointerException when the factory
 * method returns null.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.payments.CompletePaypalExpressUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CompletePaypalExpressUseCaseProvider implements Factory {
    public static CompletePaypalExpressUseCase provide(PaymentRepository repository) {
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createCompletePaypalExpressUseCase(repository));
    }
}
