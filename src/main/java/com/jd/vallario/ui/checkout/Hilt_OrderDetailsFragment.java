/*
 * Base fragment for OrderDetailsFragment that sets up dependency injection and New Relic tracing.
 * On attach it wraps the host context in a FragmentComponentManager context wrapper. It then
 * injects the fragment once through OrderDetailsFragment_GeneratedInjector. getContext, the layout
 * inflater and the default ViewModel factory all go through the same component wrapper. The
 * component manager is created lazily on first use and is shared by generatedComponent and inject.
 */
package com.jd.vallario.ui.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
abstract class Hilt_OrderDetailsFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {

    public Trace _nr_trace;
    // Synthetic lock object used to prevent synchronized init from running concurrently.
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    /**
     * Set only when componentContext is first built; before that it stays false, so getContext
     * returns null until attach.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so that the unsynchronized first null check in componentManager sees a fully
     * assigned reference.
     */
    private volatile FragmentComponentManager componentManager;
    // Flag to guard injection to avoid multiple injections.
    private boolean injected = false;

    private void initializeComponentContext() {
        // Only the first call builds the wrapper. Later calls keep it even if super.getContext()
        // changes, which is why onAttach(Activity) checks that the activity still matches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager for this fragment, creating it on first use.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // When super.getContext() is null, null is returned unless the fix is disabled. In that
        // case the wrapper built earlier, if any, keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Creates the fragment level component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Injection entry point for Hilt fragments.
     */
    protected void inject() {
        // The flag is set before injecting. Both onAttach overloads call inject, so only the first
        // call injects and any later call does nothing.
        if (!injected) {
            injected = true;
            ((OrderDetailsFragment_GeneratedInjector) generatedComponent()).injectOrderDetailsFragment(
                    UnsafeCasts.<OrderDetailsFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned around a component wrapper, so views inflated through it see the
        // fragment's component context rather than the bare host.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // Fails if the fragment is attached to a different activity than the one its wrapper was
        // built for, because initializeComponentContext never rebuilds the wrapper.
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory returned by the superclass.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void _nr_setTrace(Trace nr_trace) {
        try {
            _nr_trace = nr_trace;
        } catch (Exception e) {

        }
    }
}
