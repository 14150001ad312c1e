/*
 * Supplies the guest order tracking use case, built by UseCaseFactories from the same kind of
 * orders repository as the customer variant.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.OrdersRepository;
import com.vallario.domain.usecase.orders.GetTrackingStatusForGuestOrderUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetTrackingStatusForGuestOrderProvider implements Factory {
    public static GetTrackingStatusForGuestOrderUseCase create(
            OrdersRepository ordersRepository) {
        // A null from the factory throws NullPointerException; otherwise the value is returned
        // unchanged.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetTrackingStatusForGuestOrderUseCase(ordersRepository));
    }
}
