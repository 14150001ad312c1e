/*
 * Adds field injection to RecommendedProductsFragment through a FragmentComponentManager. Each
 * onAttach overload runs the framework attach, then initializeComponentContext, which wraps the
 * host context once, then inject. inject casts the lazily built component to
 * RecommendedProductsFragment_GeneratedInjector and fills the fragment only on its first call.
 * getContext and onGetLayoutInflater expose the wrapped context rather than the host's. The
 * default ViewModel factory is routed through DefaultViewModelFactories.
 */
package com.jd.vallario.ui.presentation.rendavo;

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

public abstract class Hilt_RecommendedProductsFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and never replaced. onAttach(Activity) compares its activity
     * with the new host.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Captured from the host context on the first attach. getContext uses it to decide what a
     * detached fragment returns.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject a one-time step across repeated attaches through either onAttach overload.
     */
    private boolean injected = false;

    Hilt_RecommendedProductsFragment() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // super.getContext() is used on purpose. This class's getContext calls
            // initializeComponentContext, so calling it here while componentContext is null would
            // recurse.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily created with double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called at most once per instance, inside the synchronized block in componentManager.
     * Subclasses may override it to supply another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // This returns null until the first attach, while disableGetContextFix is still false.
        // After detaching, the stale wrapper is returned only if FragmentGetContextFix.isFragmentGetContextFixDisabled set the flag.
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
            // The flag is set before injecting, so a nested call to inject while fields are being
            // set returns at once.
            this.injected = true;
            ((RecommendedProductsFragment_GeneratedInjector) generatedComponent()).injectRecommendedProductsFragment((RecommendedProductsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // The framework attach comes first, so super.getContext() already holds the host when the
        // wrapper is created.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation from this fragment goes through a clone bound to FragmentComponentManager.createContextWrapper's context instead of
        // the host's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment must not be re-attached to a different activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
