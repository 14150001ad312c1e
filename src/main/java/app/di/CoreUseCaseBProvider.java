/*
 * Returns the DeliverySlotMapper that MiscUseCaseFactory.provideCoreUseCaseB gives, with no
 * inputs.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CoreUseCaseBProvider implements Factory {
    public static DeliverySlotMapper create() {
        // A null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(MiscUseCaseFactory.INSTANCE.provideCoreUseCaseB());
    }
}
