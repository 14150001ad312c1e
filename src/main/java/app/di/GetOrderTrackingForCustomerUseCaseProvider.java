/*
 * Passes the OrdersRepository to UseCaseFactories to build GetOrderTrackingForCustomerUseCase and
 * returns it after Dagger's check, which throws NullPointerException if the factory produced null.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.OrdersRepository;
import com.vallario.domain.usecase.orders.GetOrderTrackingForCustomerUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetOrderTrackingForCustomerUseCaseProvider implements Factory {
    public static GetOrderTrackingForCustomerUseCase provide(OrdersRepository repository) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetOrderTrackingForCustomerUseCase(repository));
    }
}
