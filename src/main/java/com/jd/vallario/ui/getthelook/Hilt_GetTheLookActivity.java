/*
 * Base class of GetTheLookActivity that performs its Dagger Hilt field injection and reports start
 * and stop to the New Relic agent. A listener registered in the constructor calls inject() once
 * the activity's context is available, which happens during onCreate. inject() runs at most once
 * and casts the lazily built component to the injector interface. The component manager is created
 * on first use through double-checked locking, which is why that field is volatile. The default
 * ViewModel factory is wrapped so that Hilt can supply view models.
 */
package com.jd.vallario.ui.getthelook;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
abstract class Hilt_GetTheLookActivity extends AppCompatActivity implements GeneratedComponentManager<Object>, TraceFieldInterface
{

    public Trace _nr_trace;
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the cast and call, so inject() cannot run the member injection a second time on
     * the same instance.
     */
    private boolean injected = false;

    Hilt_GetTheLookActivity()
    {
        _initHiltInternal();
    }

    public final ActivityComponentManager componentManager()
    {
        if (componentManager == null)
        {
            synchronized (componentManagerLock)
            {
                if (componentManager == null)
                {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager()
    {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    protected void inject()
    {
        if (!injected)
        {
            injected = true;
            ((GetTheLookActivity_GeneratedInjector) generatedComponent())
                    .injectGetTheLookActivity(UnsafeCasts.<GetTheLookActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void _initHiltInternal()
    {
        addOnContextAvailableListener(new OnContextAvailableListener()
        {

            @Override
            public void onContextAvailable(Context context)
            {
                inject();
            }
        });
    }

    @Override
    public void _nr_setTrace(Trace trace)
    {
        // Any exception while storing the trace is swallowed, so tracing cannot break the
        // activity.
        try
        {
            this._nr_trace = trace;
        }
        catch (Exception e)
        {
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // The New Relic monitor is told after the framework's own onStart, and onStop likewise
        // reports after super.onStop.
        com.newrelic.agent.android.background.ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        com.newrelic.agent.android.background.ApplicationStateMonitor.getInstance().activityStopped();
    }
}
