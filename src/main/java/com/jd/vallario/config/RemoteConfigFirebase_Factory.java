package com.jd.vallario.config;

import android.content.Context;

import app.analytics6.RedeyeTracker;

import to.DependencyModule;

/**
 * Builds a new RemoteConfigFirebase on every get() call; nothing here caches or shares the
 * instance between callers.
 */
public final class RemoteConfigFirebase_Factory implements DependencyModule<RemoteConfigFirebase> {

    private final mp.Provider<Context> contextProvider;

    private final mp.Provider<RedeyeTracker> redeyeTrackerProvider;

    public RemoteConfigFirebase_Factory(
            mp.Provider<Context> contextProvider,
            mp.Provider<RedeyeTracker> redeyeTrackerProvider
    ) {

        this.contextProvider = contextProvider;

        this.redeyeTrackerProvider = redeyeTrackerProvider;

    }

    public static RemoteConfigFirebase_Factory create(

            mp.Provider<Context> contextProvider,
            mp.Provider<RedeyeTracker> redeyeTrackerProvider
    ) {
        return new RemoteConfigFirebase_Factory(contextProvider, redeyeTrackerProvider);
    }

    public static RemoteConfigFirebase newInstance(Context context, RedeyeTracker redeyeTracker) {
        return new RemoteConfigFirebase(context, redeyeTracker);
    }

    @Override
    public RemoteConfigFirebase get() {
        // Both providers are read on each get(), not when the factory is built, so every instance
        // gets their current values.
        return newInstance(contextProvider.get(), redeyeTrackerProvider.get());
    }
}
