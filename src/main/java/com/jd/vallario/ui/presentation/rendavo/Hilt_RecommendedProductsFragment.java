package com.jd.vallario.ui.presentation.rendavo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import mo.a_2;

import qo.f_2;

import so.b_2;
import so.c_2;
import so.d_2;

public abstract class Hilt_RecommendedProductsFragment extends Fragment implements b_2 {
    private ContextWrapper componentContext;
    /**
     * volatile lets the unlocked first check in componentManager() see a fully published instance
     * from another thread.
     */
    private volatile f_2 componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_RecommendedProductsFragment() {
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, so every later getContext() returns the same
        // componentContext.
        if (this.componentContext == null) {
            this.componentContext = f_2.b(super.getContext(), this);
            this.disableGetContextFix = a_2.a(super.getContext());
        }
    }

    // Lazily created with double-checked locking.
    public final f_2 componentManager() {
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

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // This returns null until the first attach, while disableGetContextFix is still false.
        // After detaching, the stale wrapper is returned only if a_2.a set the flag.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return po.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Both onAttach overloads reach this during one attach, so the injected flag keeps the
     * injection to a single run.
     */
    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so an injection that throws is never attempted
            // again.
            this.injected = true;
            ((RecommendedProductsFragment_GeneratedInjector) generatedComponent()).injectRecommendedProductsFragment((RecommendedProductsFragment) d_2.a(this));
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
        // Inflation from this fragment goes through a clone bound to f_2.c's context instead of
        // the host's.
        return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment must not be re-attached to a different activity.
        if (contextWrapper != null && f_2.d(contextWrapper) != activity) {
            sameContext = false;
        }
        c_2.c(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
