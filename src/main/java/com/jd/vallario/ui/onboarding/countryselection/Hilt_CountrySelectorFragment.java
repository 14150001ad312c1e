/*
 * Hooks CountrySelectorFragment into Hilt: on attach it builds a context wrapper tied to the
 * fragment's component and then injects the fragment's members once. One lazily created
 * FragmentComponentManager serves generatedComponent() and inject(), and getContext() hands out
 * the cached wrapper. The wrapper depends on super.getContext(), so it can be built only after
 * super.onAttach. The inflater and default ViewModel factory are routed through Hilt's fragment
 * helpers as well.
 */
package com.jd.vallario.ui.onboarding.countryselection;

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

public abstract class Hilt_CountrySelectorFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unsynchronized first null check in componentManager() never sees a half-built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against double injection, since both onAttach overloads call inject().
   */
  private boolean injected = false;

  Hilt_CountrySelectorFragment() {
  }

  /**
   * Skips all work once componentContext exists; the flag is read at the same moment and never
   * updated afterwards.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      // Depends on super.getContext(), which is only populated after super.onAttach.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private ContextWrapper componentContext;

  /**
   * False until the first initialization, which keeps getContext() returning null before any
   * attach.
   */
  private boolean disableGetContextFix;

  /**
   * Locks only while the manager is null and rechecks inside the lock, so racing first callers
   * share one instance.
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
    // No host context and fix enabled means null, as a plain Fragment would return; with the fix
    // disabled, the wrapper kept from attach is still returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Fragment's own default factory is passed to Hilt's lookup rather than returned as is.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Flipped before injecting so a repeated call does nothing.
      injected = true;
      ((CountrySelectorFragment_GeneratedInjector) generatedComponent()).injectCountrySelectorFragment(UnsafeCasts.<CountrySelectorFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // Runs before initialization so super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned inflater: inflated views get the wrapper context; the original inflater is not
    // changed.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Copied before initialization fills the field, so the check sees only a wrapper from a
    // previous attach.
    ContextWrapper component = componentContext;
    // Passes on first attach (null); on a later attach the earlier wrapper's activity must be this
    // one, else checkState fails, as for a retained fragment given a recreated activity.
    Preconditions.checkState(component == null || FragmentComponentManager.findActivity(component) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
