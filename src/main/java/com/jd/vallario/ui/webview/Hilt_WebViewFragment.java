/*
 * Base dialog fragment that supplies WebViewFragment with its dependency component and injects it.
 * Attaching builds a context wrapper over the host context and injects the subclass once.
 * getContext returns that wrapper, and inflated views get it too. The component manager is created
 * lazily and shared by generatedComponent and inject, and the ViewModel factory wraps the
 * superclass default.
 */
package com.jd.vallario.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.DialogFragment;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebViewFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once on the first attach or getContext call with a host context, then reused for the
     * fragment's life.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile, so the unlocked null check sees a fully built manager once another thread has set
     * it.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Read from the host context when the wrapper is built; false until then.
     */
    private boolean disableGetContextFix;

    Hilt_WebViewFragment() {
    }

    private void initializeComponentContext() {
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
        // Returns null while detached unless the flag was set when the wrapper was built, in which
        // case the existing wrapper is returned.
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
            injected = true;
            WebViewFragment_GeneratedInjector injector = (WebViewFragment_GeneratedInjector) generatedComponent();
            WebViewFragment webViewFragment = (WebViewFragment) UnsafeCasts.unsafeCast(this);
            injector.injectWebViewFragment(webViewFragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The host context must exist before initializeComponentContext reads super.getContext.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapped context rather than the bare host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes on the first attach or on re-attach to the same activity; a wrapper tied to
        // another activity throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
