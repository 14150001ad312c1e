/*
 * Returns the ActionComponentDataSerializer built by the UseCaseFactories singleton; Dagger's
 * check throws if the factory returns null.
 */
package app.di;

import id.UseCaseFactories;
import com.jd.vallario.ui.payment.ActionComponentDataSerializer;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ActionComponentDataSerializerProvider implements Factory {

    public static ActionComponentDataSerializer provide() {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideActionComponentDataSerializer());
    }
}
