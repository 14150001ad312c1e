/*
 * Delegates to provideGetPeekDeliveryMethodsUseCase on the CartUseCaseFactory singleton, which
 * wraps the CartRepository in GetPeekDeliveryMethodsUseCaseDefault, so the null check always
 * passes.
 */
package app.di;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.usecase.cart.GetPeekDeliveryMethodsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetPeekDeliveryMethodsUseCaseProvider implements Factory {
    public static GetPeekDeliveryMethodsUseCase newInstance(CartRepository cartRepository) {
        return Preconditions.checkNotNullFromProvides(CartUseCaseFactory.INSTANCE.provideGetPeekDeliveryMethodsUseCase(cartRepository));
    }
}
