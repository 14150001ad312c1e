package app.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the application context that the context-level services are built from.
 */
public abstract class ContextServiceProvider implements Factory {
    public static Context provide(Context context) {
        return Preconditions.checkNotNullFromProvides(context);
    }
}
