package usecases;

import app.di.DeliverySlotMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the DeliverySlotMapper, like the app.di CoreUseCase providers.
 */
public abstract class CoreUseCaseAProvider implements Factory {
    public static DeliverySlotMapper create() {
        return Preconditions.checkNotNullFromProvides(new DeliverySlotMapper());
    }
}
