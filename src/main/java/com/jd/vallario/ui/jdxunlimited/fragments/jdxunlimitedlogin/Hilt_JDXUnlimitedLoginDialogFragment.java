/*
 * Base dialog fragment that injects JDXUnlimitedLoginDialogFragment's fields from its Hilt
 * component once, on whichever onAttach overload runs first. The host context is wrapped by
 * FragmentComponentManager; the wrapper is built on first need, cached, and returned by
 * getContext. The layout inflater is cloned around a second wrapper. generatedComponent, inject
 * and the ViewModel factory share one component manager, created lazily under a lock.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for JDXUnlimitedLoginDialogFragment that injects its fields on attach and serves a wrapped
 * component context.
 */
public abstract class Hilt_JDXUnlimitedLoginDialogFragment extends DialogFragment
    implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_JDXUnlimitedLoginDialogFragment() {
  }

  private void initializeComponentContext() {
    // Built only once: later calls keep the first wrapper and the flag read alongside it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a built manager, and
    // the second check stops two threads each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager that holds the component. Override to provide your own
   * implementation.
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
    // Before attach super.getContext() is null, and null is returned unless the flag is set. The
    // flag is only set once a wrapper exists, so with it the cached wrapper is returned even after
    // detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate, so ViewModels are resolved through Hilt's
    // fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Fragment.onAttach(Context) also calls onAttach(Activity) when hosted by an activity, so both
    // overloads reach here; the flag keeps injection to one call.
    if (!injected) {
      injected = true;
      ((JDXUnlimitedLoginDialogFragment_GeneratedInjector) generatedComponent()).injectJDXUnlimitedLoginDialogFragment((JDXUnlimitedLoginDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // On a repeat attach the cached wrapper must lead back to the same activity; otherwise the
    // state check throws, as the first attach's wrapper and injected fields are kept.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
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
    // Views inflated through this fragment get the context from FragmentComponentManager.createContextWrapper rather than the host's
    // inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
