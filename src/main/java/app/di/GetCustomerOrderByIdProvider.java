package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.OrdersRepository;
import com.vallario.domain.usecase.orders.GetCustomerOrderByIdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetCustomerOrderByIdProvider implements Factory {
    public static GetCustomerOrderByIdUseCase create(
            OrdersRepository ordersRepository) {
        // Passes the orders repository through to UseCaseFactories and returns the result of Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetCustomerOrderByIdUseCase(ordersRepository));
    }
}
