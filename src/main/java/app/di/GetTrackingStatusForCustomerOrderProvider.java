/*
 * Supplies a GetTrackingStatusForCustomerOrderUseCase that UseCaseFactories builds from the orders
 * repository; the class keeps no state.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.OrdersRepository;
import com.vallario.domain.usecase.orders.GetTrackingStatusForCustomerOrderUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetTrackingStatusForCustomerOrderProvider implements Factory {
    public static GetTrackingStatusForCustomerOrderUseCase create(
            OrdersRepository ordersRepository) {
        // A null from the factory throws NullPointerException; otherwise the value is returned
        // unchanged.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetTrackingStatusForCustomerOrderUseCase(ordersRepository));
    }
}
