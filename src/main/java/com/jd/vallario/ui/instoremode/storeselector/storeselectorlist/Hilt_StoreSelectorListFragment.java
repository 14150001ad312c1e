/*
 * Base for a dialog fragment that is injected from a fragment component created on first use. On
 * attach it wraps the host context once in componentContext. It then casts generatedComponent() to
 * StoreSelectorListFragment_GeneratedInjector to fill the StoreSelectorListFragment subclass.
 * getContext returns the wrapper instead of the plain context, onGetLayoutInflater wraps the
 * inflater, and the default ViewModel factory is routed through Hilt's fragment factory. The
 * manager is built once under componentManagerLock, and injected makes injection a single event
 * per instance.
 */
package com.jd.vallario.ui.instoremode.storeselector.storeselectorlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.fragment.app.DialogFragment;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreSelectorListFragment extends DialogFragment implements
        GeneratedComponentManagerHolder {
    /**
     * Built only while null, then reused. It survives detach, which lets onAttach(Activity) check
     * a later host against it.
     */
    private ContextWrapper componentContext;

    /**
     * Read when the wrapper is built. Until then it is false, so getContext returns null before
     * the first attach.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so the unlocked null check in componentManager() sees a manager that another thread
     * has fully constructed.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_StoreSelectorListFragment() {
    }

    private void initializeComponentContext() {
        // Uses super.getContext() because the overridden getContext() calls back into this method.
        // While componentContext is still null that would recurse without end.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        // The disabled flag is only ever true once the wrapper exists, so with the fix off this
        // returns the kept wrapper even when the base context is null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Flipped before injecting, so a repeat call from the other onAttach overload does
            // nothing.
            injected = true;
            ((StoreSelectorListFragment_GeneratedInjector) generatedComponent()).injectStoreSelectorListFragment((StoreSelectorListFragment) UnsafeCasts.unsafeCast(this));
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
        // Each call wraps the inflater anew, so views inflated through it see this fragment's
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper androidContextWrapper = componentContext;
        // FragmentComponentManager.findActivity of the kept wrapper must be this same activity, or the check fails. A retained
        // fragment reattached to a new activity trips it.
        Preconditions.checkState(androidContextWrapper == null || FragmentComponentManager.findActivity(androidContextWrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
        // Comes after the check, so on a first attach, with componentContext still null, the check
        // passes.
        initializeComponentContext();
        inject();
    }
}
