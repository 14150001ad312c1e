package app.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the application context; the feature flags themselves are static (app.flags.FeatureFlags).
 */
public abstract class GetFeatureFlagsProvider implements Factory {
    public static Context provide(Context context) {
        return Preconditions.checkNotNullFromProvides(context);
    }
}
