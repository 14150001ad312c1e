/*
 * Obtains GetPaymentMethodsUseCase, a cart-package type, from PaymentUseCaseFactories rather than
 * UseCaseFactories, using the PaymentRepository; Dagger's check throws NullPointerException on a
 * null result.
 */
package app.di;

import di.PaymentUseCaseFactories;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.domain.usecase.cart.GetPaymentMethodsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetPaymentMethodsUseCaseProvider implements Factory {
    public static GetPaymentMethodsUseCase newInstance(PaymentRepository paymentRepository) {
        return Preconditions.checkNotNullFromProvides(PaymentUseCaseFactories.INSTANCE.createGetPaymentMethodsUseCase(paymentRepository));
    }
}
