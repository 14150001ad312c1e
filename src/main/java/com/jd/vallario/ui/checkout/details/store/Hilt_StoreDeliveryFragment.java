/*
 * Hilt base for StoreDeliveryFragment: attaching wraps the host context, lazily creates the
 * fragment's component manager and injects the fragment once. The wrapper backs getContext and the
 * layout inflater, and Hilt's factory wraps the default view-model factory, so contexts, inflated
 * views and view models obtained through this fragment are Hilt-aware.
 */
package com.jd.vallario.ui.checkout.details.store;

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

public abstract class Hilt_StoreDeliveryFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

  private boolean injected;

  Hilt_StoreDeliveryFragment() {
    // empty
  }

  private void initializeComponentContext() {
    // Runs only while componentContext is null, and nothing resets it, so every later attach keeps
    // the first wrapper and the first flag value.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so this returns null; after detach it
    // returns the old wrapper only when the flag is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

    @Override
    public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field: the second check stops two racing threads from
    // each creating a manager.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

    protected void inject() {
    // Needed because AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when an activity
    // hosts the fragment, so both overloads reach inject.
    if (!injected) {
      injected = true;
      ((StoreDeliveryFragment_GeneratedInjector) generatedComponent()).injectStoreDeliveryFragment((StoreDeliveryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when a wrapper already exists for another activity, as with a retained fragment
    // reattached to a recreated activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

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
    return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
