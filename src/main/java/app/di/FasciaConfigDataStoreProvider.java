/*
 * Creates the FasciaConfigDataStore through ConfigFactories from a Context alone; Dagger's check
 * returns it as is, or throws NullPointerException when the factory yields null.
 */
package app.di;

import android.content.Context;
import com.vallario.data.repositories.config.FasciaConfigDataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import di.ConfigFactories;

public abstract class FasciaConfigDataStoreProvider implements Factory {
    public static FasciaConfigDataStore provide(Context context) {
        return Preconditions.checkNotNullFromProvides(ConfigFactories.INSTANCE.createFasciaConfigDataStore(context));
    }
}
