/*
 * Hands out the payment-methods response serializer that UseCaseFactories builds, which needs no
 * inputs.
 */
package app.di;

import id.UseCaseFactories;
import com.jd.vallario.ui.payment.PaymentMethodsResponseSerializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PaymentMethodsResponseSerializerProvider implements Factory {
    public static PaymentMethodsResponseSerializer provide() {
        // A null from the factory throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.providePaymentMethodsResponseSerializer());
    }
}
