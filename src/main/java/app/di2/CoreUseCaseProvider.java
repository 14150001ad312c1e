package app.di2;

import app.di.DeliverySlotMapper;
import to.c_2;
import to.f_2;

public abstract class CoreUseCaseProvider implements c_2 {
    /**
     * Takes no arguments; this class has no fields, so every call goes to the factory.
     */
    public static DeliverySlotMapper create() {
        return f_2.d(MiscUseCaseFactory.INSTANCE.provideCoreUseCase());
    }
}
