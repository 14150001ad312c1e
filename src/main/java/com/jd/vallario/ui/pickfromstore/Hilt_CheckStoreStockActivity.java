/*
 * Base activity for CheckStoreStockActivity that supplies injection and monitoring. A listener
 * added in the constructor calls inject() once the activity has a context. inject() gets the
 * activity component from the lazily built component manager and casts it to
 * CheckStoreStockActivity_GeneratedInjector, which writes the repository and logger fields.
 * Lifecycle start and stop are reported to ApplicationStateMonitor, and view models get Hilt's
 * activity factory wrapped around the default one.
 */
package com.jd.vallario.ui.pickfromstore;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

@Instrumented
abstract class Hilt_CheckStoreStockActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Read without the lock on the fast path, so it is volatile; it is written only inside
     * componentManager() under componentManagerLock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guard so that a second context callback does not inject the fields again.
     */
    private boolean injected = false;
    public Trace _nr_trace;

    Hilt_CheckStoreStockActivity() {
        _initHiltInternal();
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The unchecked cast of this only holds when the concrete instance is a
     * CheckStoreStockActivity.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CheckStoreStockActivity_GeneratedInjector) generatedComponent()).injectCheckStoreStockActivity((CheckStoreStockActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CheckStoreStockActivity.this.inject();
            }
        });
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }

    /**
     * Called only from componentManager() while the lock is held and the field is still null.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
