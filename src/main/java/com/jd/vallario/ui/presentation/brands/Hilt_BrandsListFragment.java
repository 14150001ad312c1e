/*
 * Adds field injection to BrandsListFragment through a FragmentComponentManager. Both onAttach
 * overloads keep the same order: the framework attach, then initializeComponentContext, which
 * builds the wrapped context once, then inject. inject casts the lazily built component to
 * BrandsListFragment_GeneratedInjector and fills the fragment at most once. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the host's. The default ViewModel
 * factory is routed through DefaultViewModelFactories.
 */
package com.jd.vallario.ui.presentation.brands;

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

public abstract class Hilt_BrandsListFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and kept afterwards. The Activity overload of onAttach reads it to
     * compare the old host with the new one.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context on the first attach. getContext checks it to decide whether a
     * detached fragment still returns its wrapper.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject, so a later attach through either onAttach overload does not inject the fields
     * again.
     */
    private boolean injected = false;

    Hilt_BrandsListFragment() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both calls use super.getContext(). This class's getContext calls back into this
            // method while componentContext is still null, so calling it here would recurse.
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
     * Protected, so a subclass can supply another manager. It runs at most once per instance,
     * under the lock in componentManager.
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
        // Before the first attach, super.getContext() is null and disableGetContextFix is still
        // false, so this returns null. After detaching, the old wrapper is returned only if FragmentGetContextFix.isFragmentGetContextFixDisabled
        // set the flag.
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
            // The flag is set before the injector call, so a re-entrant call to inject during
            // injection does nothing.
            this.injected = true;
            ((BrandsListFragment_GeneratedInjector) generatedComponent()).injectBrandsListFragment((BrandsListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // The framework attach runs first, so super.getContext() already returns the host when the
        // wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment use an inflater cloned onto FragmentComponentManager.createContextWrapper's context, not the
        // host's plain context.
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
