/*
 * Base class that wires JDXUnlimitedPurchaseFragment into a Hilt fragment component. When the
 * fragment is attached, it first wraps the host context and then injects the fragment one time, by
 * casting the component to JDXUnlimitedPurchaseFragment_GeneratedInjector. One lazily built
 * FragmentComponentManager backs generatedComponent and injection. getContext, the layout inflater
 * and the default ViewModel factory are all routed through Hilt, so views and view models created
 * later see the same component.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_JDXUnlimitedPurchaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked first check in componentManager sees a fully built manager once
   * another thread has published it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context when the wrapper is first built; it decides whether getContext may
   * return the wrapper while the fragment is detached.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the injection call, so a second onAttach on this instance never injects twice.
   */
  private boolean injected = false;

  Hilt_JDXUnlimitedPurchaseFragment() {
  }

  /**
   * Double-checked locking: only the first caller creates the manager, and later calls skip the
   * lock.
   */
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

  /**
   * Builds the wrapper only once per instance, so repeated attaches reuse the first wrapper and
   * its flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, this returns null as a plain Fragment would; it returns the stored wrapper
    // only when the fix flag is disabled.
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a Hilt context wrapper, so views inflated by this fragment
    // resolve their dependencies through this fragment's component.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must find the same activity behind the existing wrapper; otherwise
    // checkState throws with the message below.
    ContextWrapper contextWrapper = componentContext;
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((JDXUnlimitedPurchaseFragment_GeneratedInjector) generatedComponent()).injectJDXUnlimitedPurchaseFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
