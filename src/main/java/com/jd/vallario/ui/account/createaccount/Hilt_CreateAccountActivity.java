/*
 * Base activity that adds dependency injection and New Relic tracing to CreateAccountActivity. Its
 * constructor registers a context-available listener that calls inject. inject lazily builds an
 * ActivityComponentManager, takes its component and casts it to
 * CreateAccountActivity_GeneratedInjector to fill the subclass fields. The class also routes
 * default ViewModel factory lookups through Hilt and reports each start and stop to
 * ApplicationStateMonitor.
 */
package com.jd.vallario.ui.account.createaccount;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
abstract class Hilt_CreateAccountActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Set by New Relic through _nr_setTrace.
     */
    public Trace _nr_trace;
    /**
     * volatile so the double-checked lock in componentManager publishes a fully built manager to
     * every thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Lets inject run its body only once, even if the context-available listener fires again.
     */
    private boolean injected = false;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }

    Hilt_CreateAccountActivity() {
        // Injection is put off to the listener because the activity has no base context while it
        // is being constructed.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CreateAccountActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels obtained through this activity can receive Hilt
        // bindings.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Fast path without locking; the second null check inside the lock stops two threads from
        // each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag is set before the injector call, so an injection that throws will not be
        // retried by later calls.
        if (!this.injected) {
            this.injected = true;
            ((CreateAccountActivity_GeneratedInjector) generatedComponent()).injectCreateAccountActivity((CreateAccountActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with activityStopped in onStop, so each start reported to the monitor is matched
        // by a stop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
