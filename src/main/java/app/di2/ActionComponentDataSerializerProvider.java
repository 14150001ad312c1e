package app.di2;

import com.jd.vallario.ui.payment.ActionComponentDataSerializer;
import inject.DependencyInjector;
import inject.DependencyModule;

public abstract class ActionComponentDataSerializerProvider implements DependencyModule {

    /**
     * Takes no arguments, so the factory builds the serializer without any repository.
     */
    public static ActionComponentDataSerializer provide() {
        return DependencyInjector.provided(UseCaseFactory.INSTANCE.provideActionComponentDataSerializer());
    }
}
