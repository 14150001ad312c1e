/*
 * Hands a Provider of OrdersListPagingSource, not a paging source, to UseCaseFactories, so no
 * source is obtained here and calling get() is left to whatever holds it; the built
 * GetOrdersUseCase must be non-null.
 */
package app.di;

import id.UseCaseFactories;
import com.vallario.domain.repositories.pagingsource.OrdersListPagingSource;
import com.vallario.domain.usecase.orders.GetOrdersUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class GetOrdersUseCaseProvider implements Factory {
    public static GetOrdersUseCase provide(Provider<OrdersListPagingSource> ordersListPagingSource) {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideGetOrdersUseCase(ordersListPagingSource));
    }
}
