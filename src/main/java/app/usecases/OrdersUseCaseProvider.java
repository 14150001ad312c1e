/*
 * Wraps the given OrdersRepository in the in-store orders use case through one static method; the
 * abstract class holds no state.
 */
package app.usecases;

import com.vallario.domain.repositories.OrdersRepository;
import com.vallario.domain.usecase.instore.GetInstoreOrdersUseCase;
import com.vallario.domain.usecase.instore.GetInstoreOrdersUseCaseDefault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the in-store orders use case.
 */
public abstract class OrdersUseCaseProvider implements Factory {
    public static GetInstoreOrdersUseCase provide(OrdersRepository ordersRepository) {
        // A new instance is built on each call, so the null check never fails.
        return Preconditions.checkNotNullFromProvides(new GetInstoreOrdersUseCaseDefault(ordersRepository));
    }
}
