package app.di2;

import com.vallario.domain.repositories.OrdersRepository;
import com.vallario.domain.usecase.orders.GetTrackingStatusForGuestOrderUseCase;
import to.c_2;
import to.f_2;

public abstract class GetTrackingStatusForGuestOrderProvider implements c_2 {
    public static GetTrackingStatusForGuestOrderUseCase create(
            OrdersRepository ordersRepository) {
        // Built from the orders repository, the same input as the customer order tracking
        // provider.
        return f_2.d(UseCaseFactory.INSTANCE.provideGetTrackingStatusForGuestOrderUseCase(ordersRepository));
    }
}
