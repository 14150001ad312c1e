/*
 * Passes the given Context through unchanged.
 */
package app.usecases;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the application context.
 */
public abstract class ContextUseCaseProvider implements Factory {
    public static Context provide(Context context) {
        // A null context makes Dagger's check throw NullPointerException instead of handing null
        // on.
        return Preconditions.checkNotNullFromProvides(context);
    }
}
