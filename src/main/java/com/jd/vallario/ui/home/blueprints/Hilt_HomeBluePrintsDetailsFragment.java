package com.jd.vallario.ui.home.blueprints;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import hiltcore.GeneratedComponentHolder;
import hiltcore.HiltPreconditions;
import hiltcore.UnsafeCasts;
import hiltflags.GetContextFixFlags;
import hiltmanagers.HiltFragmentComponentManager;
import hiltviewmodel.ComponentFactories;

public abstract class Hilt_HomeBluePrintsDetailsFragment extends Fragment implements GeneratedComponentHolder {
  private volatile HiltFragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Context wrapper and flag used by the getContext fix
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;

  Hilt_HomeBluePrintsDetailsFragment() {}

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = HiltFragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = GetContextFixFlags.isGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it lazily under a lock.
   */
  public final HiltFragmentComponentManager componentManager() {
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
   * Creates a new component manager.
   */
  protected HiltFragmentComponentManager createComponentManager() {
    return new HiltFragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, returns null unless the getContext fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ComponentFactories.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeBluePrintsDetailsFragment_GeneratedInjector) generatedComponent()).injectHomeBluePrintsDetailsFragment(UnsafeCasts.<HomeBluePrintsDetailsFragment>unsafeCast(this));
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
    return inflater.cloneInContext(HiltFragmentComponentManager.createLayoutInflater(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    HiltPreconditions.checkState(componentContext == null || HiltFragmentComponentManager.getActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
