package com.jd.vallario.ui.instoremode.storeselector.container;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import mo.a_2;

import qo.f_2;

import so.b_2;
import so.c_2;
import so.d_2;

/**
 * Base for StoreSelectorFragment. Members are injected once, on the first onAttach, through the
 * component reached via componentManager.
 */
public abstract class Hilt_StoreSelectorFragment extends androidx.fragment.app.k_2 implements
        b_2 {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile f_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_StoreSelectorFragment() {
    }

    /**
     * Runs only while componentContext is null, so the first attach fixes both the wrapper and
     * disableGetContextFix, and they stay set after detach.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked locking. The volatile field lets other threads see a fully built manager, and
     * createComponentManager runs at most once.
     */
    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host and the flag off, this returns null like a detached fragment instead of the
        // kept wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return po.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second onAttach overload or a re-entrant call
            // cannot inject twice.
            injected = true;
            ((StoreSelectorFragment_GeneratedInjector) generatedComponent()).injectStoreSelectorFragment((StoreSelectorFragment) d_2.a(this));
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
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper androidContextWrapper = componentContext;
        // f_2.d of the kept wrapper must be this same activity, or the check fails. A retained
        // fragment reattached to a new activity trips it.
        c_2.c(androidContextWrapper == null || f_2.d(androidContextWrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
