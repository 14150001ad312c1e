/*
 * Hooks AccountRequestFragment into Hilt: on attach it wraps the host context for the fragment's
 * component and then injects the fragment's members once. The lazily built
 * FragmentComponentManager backs both generatedComponent() and inject(). The cached context
 * wrapper is reused by getContext(). The wrapper is built from super.getContext(), so it can only
 * be made after super.onAttach has run. Layout inflation and the default ViewModel factory also go
 * through Hilt's fragment helpers.
 */
package com.jd.vallario.ui.onboarding.account;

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

public abstract class Hilt_AccountRequestFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first componentManager() call; volatile so the unlocked null check there sees a
   * fully published instance.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets only the first of the two onAttach overloads, which both call inject(), perform
   * injection.
   */
  private boolean injected = false;

  Hilt_AccountRequestFragment() {
  }

  /**
   * Does work only while componentContext is null, so the wrapper and the flag below are set
   * together once and not refreshed on later attaches.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      // Reads super.getContext(), so callers must run super.onAttach first or there is no host
      // context to wrap.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private ContextWrapper componentContext;

  /**
   * Stays false until initializeComponentContext runs, so getContext() returns null for a fragment
   * that has never attached.
   */
  private boolean disableGetContextFix;

  /**
   * Double-checked locking: the lock is taken only while componentManager is still null, so
   * concurrent first calls create one manager.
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

  @Override
  public Context getContext() {
    // With no host context and the fix enabled, it reports null like a plain Fragment; with the
    // fix disabled, the wrapper cached at attach is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the Fragment's own default factory to Hilt's lookup instead of returning it directly.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call so any later inject() is a no-op.
      injected = true;
      ((AccountRequestFragment_GeneratedInjector) generatedComponent()).injectAccountRequestFragment(UnsafeCasts.<AccountRequestFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // Must come first: it makes super.getContext() non-null before initializeComponentContext
    // reads it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // A clone, so views this fragment inflates see the wrapper context while the host's inflater
    // is left as it was.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Taken before initializeComponentContext, so the check tests a wrapper from an earlier
    // attach, not one built now.
    ContextWrapper component = componentContext;
    // Null means first attach; otherwise the earlier wrapper must belong to this same activity,
    // else checkState fails, e.g. when a retained fragment reattaches to a recreated activity.
    Preconditions.checkState(component == null || FragmentComponentManager.findActivity(component) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
