/*
 * Returns the given AppTracker itself and builds nothing; the result is only checked for null.
 */
package app.modules;

import app.analytics.AppTracker;
import com.jd.vallario.config.FeatureToggles;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands on the app's analytics tracker.
 */
public abstract class AnalyticsModule_ProvideAnalyticsFactory implements Factory {
    public static AppTracker provideAnalytics(AppTracker appTracker, FeatureToggles featureToggles) {
        // A null tracker throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(appTracker);
    }
}
