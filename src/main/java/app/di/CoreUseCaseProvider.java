/*
 * Returns the DeliverySlotMapper that MiscUseCaseFactory.provideCoreUseCase gives, with no inputs.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CoreUseCaseProvider implements Factory {
    public static DeliverySlotMapper create() {
        // A null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(MiscUseCaseFactory.INSTANCE.provideCoreUseCase());
    }
}
