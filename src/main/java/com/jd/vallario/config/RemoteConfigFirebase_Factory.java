/*
 * Supplies RemoteConfigFirebase objects to a Dagger object graph. The component passes in two
 * providers, and each get() pulls a Context and a RedeyeTracker from them and hands both to the
 * constructor through newInstance. The static create and newInstance let callers build the factory
 * or the object without holding an instance.
 */
package com.jd.vallario.config;

import android.content.Context;

import app.analytics.RedeyeTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class RemoteConfigFirebase_Factory implements Factory<RemoteConfigFirebase> {

    private final Provider<Context> contextProvider;

    private final Provider<RedeyeTracker> redeyeTrackerProvider;

    public RemoteConfigFirebase_Factory(
            Provider<Context> contextProvider,
            Provider<RedeyeTracker> redeyeTrackerProvider
    ) {

        this.contextProvider = contextProvider;

        this.redeyeTrackerProvider = redeyeTrackerProvider;

    }

    public static RemoteConfigFirebase_Factory create(

            Provider<Context> contextProvider,
            Provider<RedeyeTracker> redeyeTrackerProvider
    ) {
        return new RemoteConfigFirebase_Factory(contextProvider, redeyeTrackerProvider);
    }

    public static RemoteConfigFirebase newInstance(Context context, RedeyeTracker redeyeTracker) {
        return new RemoteConfigFirebase(context, redeyeTracker);
    }

    @Override
    public RemoteConfigFirebase get() {
        // Builds a new RemoteConfigFirebase on every call; nothing here caches the result.
        return newInstance(contextProvider.get(), redeyeTrackerProvider.get());
    }
}
