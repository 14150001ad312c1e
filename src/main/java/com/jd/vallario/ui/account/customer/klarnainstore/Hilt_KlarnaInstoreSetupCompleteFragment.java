/*
 * Base fragment that connects KlarnaInstoreSetupCompleteFragment to Hilt and New Relic tracing,
 * and passes a content layout id up to Fragment. Attaching builds a component-aware ContextWrapper
 * around the host context and injects once through a component from a lazily built
 * FragmentComponentManager, cast to KlarnaInstoreSetupCompleteFragment_GeneratedInjector. The
 * overridden getContext and onGetLayoutInflater return wrapped contexts. The Activity overload of
 * onAttach fails if the fragment is reattached to a different activity.
 */
package com.jd.vallario.ui.account.customer.klarnainstore;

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
public abstract class Hilt_KlarnaInstoreSetupCompleteFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    public Trace _nr_trace;
    /**
     * Stays null until onAttach builds it and is then kept for the fragment's life, so it always
     * points at the first host.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Starts false, making getContext return null while the framework has no context; updated when
     * the wrapper is built.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }

    /**
     * Fragment's default onCreateView inflates the layout id given here, so subclasses need not
     * override it; injection still waits for onAttach.
     */
    Hilt_KlarnaInstoreSetupCompleteFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // Example: before any attach, the framework context is null and the flag is false, so null
        // is returned. After detach with the flag true, the stored wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // The flag is read from the unwrapped host context at the same moment the wrapper is
            // built.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // inject is guarded by the injected flag, so calling it from both onAttach overloads still
        // injects only once.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that reaches this fragment's component rather than only the
        // activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes on the first attach (no wrapper yet) and on later attaches only when
        // the wrapper resolves to the same activity.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is still null, and the inner check stops a
        // second one from being created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Marked injected before the call, so an exception during injection is not followed by
        // another attempt.
        if (!this.injected) {
            this.injected = true;
            ((KlarnaInstoreSetupCompleteFragment_GeneratedInjector) generatedComponent()).injectKlarnaInstoreSetupCompleteFragment((KlarnaInstoreSetupCompleteFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
