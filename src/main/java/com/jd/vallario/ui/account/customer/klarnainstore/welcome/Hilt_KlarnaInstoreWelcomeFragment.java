package com.jd.vallario.ui.account.customer.klarnainstore.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e1_2;

import ap.a_2;

import ep.f_2;

import gp.b_2;
import gp.c_2;
import gp.d_2;

/**
 * Base of the welcome fragment. The context is set up once, and injection runs at most once per
 * instance.
 */
public abstract class Hilt_KlarnaInstoreWelcomeFragment extends Fragment implements b_2 {

    private ContextWrapper componentContext;
    private volatile f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;

    Hilt_KlarnaInstoreWelcomeFragment() {}

    /**
     * Sets the wrapper and flag only while the wrapper is null. A later host context is ignored.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = f_2.b(super.getContext(), this);
            this.disableGetContextFix = a_2.a(super.getContext());
        }
    }

    /**
     * The volatile field and second null check under the lock ensure only one manager is built.
     */
    public final f_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        // Returns null while detached, unless the flag captured at initialization is set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public e1_2.b_2 getDefaultViewModelProviderFactory() {
        return dp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Guarded because both attach callbacks call inject().
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((KlarnaInstoreWelcomeFragment_GeneratedInjector) this.generatedComponent())
                    .injectKlarnaInstoreWelcomeFragment((KlarnaInstoreWelcomeFragment) d_2.a(this));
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
        return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails only when an earlier wrapper belongs to another activity. The first attach always
        // passes.
        if (contextWrapper != null && f_2.d(contextWrapper) != activity) {
            sameContext = false;
        }
        c_2.c(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
