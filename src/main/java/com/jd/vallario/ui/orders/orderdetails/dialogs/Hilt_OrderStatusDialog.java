/*
 * Gives OrderStatusDialog its dependencies from a per-fragment Hilt component. Attaching wraps the
 * host context once and then runs inject(). inject() casts the component, built on first use by
 * componentManager(), to OrderStatusDialog_GeneratedInjector and passes the dialog to it. The
 * cached wrapper serves getContext(), each inflater is cloned around a new wrapper, and the
 * default view model factory is wrapped, so the dialog's views and view models all reach this
 * component.
 */
package com.jd.vallario.ui.orders.orderdetails.dialogs;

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
import dagger.hilt.internal.UnsafeCasts;
import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OrderStatusDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  /** Cached {@link FragmentComponentManager}. */
  private volatile FragmentComponentManager componentManager;
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();
  /**
   * Makes inject() run its body at most once per instance, although both attach paths call it.
   */
  private boolean injected = false;

  Hilt_OrderStatusDialog() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Get the ComponentManager for this Fragment, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once the manager exists. The inner check stops a second
    // thread that waited on the lock from building another one. volatile makes the finished
    // manager visible to all threads.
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
    // Example: called before attach, the base context is null and the flag is still false, so the
    // result is null rather than a wrapper around null.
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
      OrderStatusDialog_GeneratedInjector injector = (OrderStatusDialog_GeneratedInjector) generatedComponent();
      OrderStatusDialog fragment = (OrderStatusDialog) UnsafeCasts.unsafeCast(this);
      injector.injectOrderStatusDialog(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    // DialogFragment inherits AndroidX Fragment.onAttach(Context), which calls onAttach(Activity)
    // when an activity hosts it. The work below then sees the wrapper already built and injection
    // already done.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Compares the activity behind the existing wrapper with the new one. A null wrapper, meaning
    // a first attach, always passes.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, /* fragment= */ this));
  }
}
