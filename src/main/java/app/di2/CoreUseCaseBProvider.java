package app.di2;

import app.di.DeliverySlotMapper;
import to.c_2;
import to.f_2;

public abstract class CoreUseCaseBProvider implements c_2 {
    public static DeliverySlotMapper create() {
        // Same DeliverySlotMapper return type as CoreUseCaseProvider, but built by
        // provideCoreUseCaseB.
        return f_2.d(MiscUseCaseFactory.INSTANCE.provideCoreUseCaseB());
    }
}
