/*
 * Supplies GetOrderDetailsForGuestUseCase built by UseCaseFactories from the OrdersRepository, the
 * same type GetOrderTrackingForCustomerUseCaseProvider takes; a null result throws
 * NullPointerException instead of being returned.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.OrdersRepository;
import com.vallario.domain.usecase.orders.GetOrderDetailsForGuestUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetOrderDetailsForGuestUseCaseProvider implements Factory {
    public static GetOrderDetailsForGuestUseCase provide(OrdersRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetOrderDetailsForGuestUseCase(repository));
    }
}
