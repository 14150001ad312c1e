package app.di2;

import com.vallario.domain.repositories.OrdersRepository;
import com.vallario.domain.usecase.orders.GetCustomerOrderByIdUseCase;
import to.c_2;
import to.f_2;

public abstract class GetCustomerOrderByIdProvider implements c_2 {
    public static GetCustomerOrderByIdUseCase create(
            OrdersRepository ordersRepository) {
        // Passes the orders repository through to UseCaseFactory and returns the result of f_2.d.
        return f_2.d(UseCaseFactory.INSTANCE.provideGetCustomerOrderByIdUseCase(ordersRepository));
    }
}
