package app.di2;

import app.di.DeliverySlotMapper;
import to.c_2;
import to.f_2;

public abstract class CoreUseCaseCProvider implements c_2 {
    public static DeliverySlotMapper create() {
        // Third no-argument DeliverySlotMapper provider, built by provideCoreUseCaseC.
        return f_2.d(MiscUseCaseFactory.INSTANCE.provideCoreUseCaseC());
    }
}
