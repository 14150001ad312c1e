package app.di2;

import com.vallario.domain.repositories.OrdersRepository;
import com.vallario.domain.usecase.orders.GetTrackingStatusForCustomerOrderUseCase;
import to.c_2;
import to.f_2;

public abstract class GetTrackingStatusForCustomerOrderProvider implements c_2 {
    public static GetTrackingStatusForCustomerOrderUseCase create(
            OrdersRepository ordersRepository) {
        // Built from the orders repository, the same input as the guest order tracking provider.
        return f_2.d(UseCaseFactory.INSTANCE.provideGetTrackingStatusForCustomerOrderUseCase(ordersRepository));
    }
}
