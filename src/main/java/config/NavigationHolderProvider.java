/*
 * Passes the tracker it is given back to the dependency graph unchanged, so a null tracker fails
 * here rather than at its first use.
 */
package config;

import android.content.Context;
import app.analytics.RedeyeTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the tracker that the navigation holds.
 */
public abstract class NavigationHolderProvider implements Factory {
    public static RedeyeTracker provide(Context context, RedeyeTracker redeyeTracker) {
        return Preconditions.checkNotNullFromProvides(redeyeTracker);
    }
}
