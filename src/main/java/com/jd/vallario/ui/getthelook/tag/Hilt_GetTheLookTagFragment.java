/*
 * Gives the GetTheLookTag fragment its Hilt dependency component and injects its members when it
 * attaches. A FragmentComponentManager is created lazily and shared through componentManager(),
 * and generatedComponent() reads from it. Both onAttach overloads first wrap the host context and
 * then inject. Because getContext() and onGetLayoutInflater hand out wrapped contexts, later
 * lookups and inflated views go through that component. It also keeps a New Relic trace field that
 * the agent sets through _nr_setTrace.
 */
package com.jd.vallario.ui.getthelook.tag;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
abstract class Hilt_GetTheLookTagFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {

    public Trace _nr_trace;
    private ContextWrapper componentContext;
    /**
     * Volatile, so a thread outside the lock in componentManager() sees a fully built manager once
     * it is published.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean disableGetContextFix;
    private boolean injected;

    Hilt_GetTheLookTagFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call with no wrapper yet does any work. The disable flag is read from the
     * unwrapped host context at the same moment, so getContext() uses a matching pair.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking means concurrent first callers share one manager, and later calls
        // skip the lock.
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
     * Overriding this changes the manager that componentManager() caches on first use.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach, the host context is null, so this returns null rather
        // than building a wrapper around nothing. That only happens when the fix is enabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }

        initializeComponentContext();
        return this.componentContext;
    }

    protected void inject() {
        // The flag is set before injection runs, so a second onAttach call, or both overloads
        // firing, injects only once.
        if (!this.injected) {
            this.injected = true;
            ((GetTheLookTagFragment_GeneratedInjector) generatedComponent()).injectGetTheLookTagFragment((GetTheLookTagFragment) UnsafeCasts.unsafeCast(this));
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
        // Cloning the inflater with a component wrapper lets views inflated by this fragment
        // resolve dependencies from the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @Deprecated
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        // A wrapper that already exists must belong to this same activity. Reattaching to a
        // different activity fails this check instead of reusing a stale component.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace nr_trace) {
        // Any exception from storing the trace is swallowed, so tracing can never break the
        // fragment.
        try {
            this._nr_trace = nr_trace;
        } catch (Exception e) {
            //Ignore
        }
    }
}
