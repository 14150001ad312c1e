/*
 * Supplies an ActionSerializer for injection by asking UseCaseFactories for one;
 * checkNotNullFromProvides throws if the factory returns null.
 */
package app.di;

import id.UseCaseFactories;
import com.jd.vallario.ui.payment.ActionSerializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ActionSerializerProvider implements Factory {
    public static ActionSerializer newInstance() {
        return Preconditions.checkNotNullFromProvides(UseCaseFactories.INSTANCE.provideActionSerializer());
    }
}
