/*
 * Base class for KlarnaInstoreSignUpFragment that connects it to its dependency component. On
 * attach it wraps the host context with FragmentComponentManager and injects the subclass once
 * through KlarnaInstoreSignUpFragment_GeneratedInjector. getContext and the layout inflater hand
 * out the wrapped context, and view model lookups use the factory from DefaultViewModelFactories.
 */
package com.jd.vallario.ui.account.customer.klarnainstore.signup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KlarnaInstoreSignUpFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Wrapper around the host context, created once on first attach and reused by getContext;
     * later attaches compare its activity against the new one.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read once together with the wrapper; while false, getContext returns null whenever the
     * fragment has no host context.
     */
    private boolean disableGetContextFix;
    /**
     * Set before the injector runs, so repeated onAttach calls fill the fields only once.
     */
    private boolean injected = false;

    Hilt_KlarnaInstoreSignUpFragment() {}

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked check skip the lock after the
     * first call, and the locked recheck stops two threads from each building a manager.
     */
    public final FragmentComponentManager componentManager() {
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach or after detach super has no context, so null is returned; if the fix is
        // disabled, the wrapper kept from the last attach is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((KlarnaInstoreSignUpFragment_GeneratedInjector) this.generatedComponent())
                    .injectKlarnaInstoreSignUpFragment((KlarnaInstoreSignUpFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses the context from FragmentComponentManager.createContextWrapper. The inflater returned by super stays
        // unchanged.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach whose activity differs from this one, for example
        // after the host activity was recreated, makes the check below fail.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
