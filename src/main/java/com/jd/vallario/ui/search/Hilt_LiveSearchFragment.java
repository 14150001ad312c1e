/*
 * This is Hilt's hook for LiveSearchFragment. Attaching wraps the host context, and then the
 * component taken from a lazily created FragmentComponentManager injects the fragment. The wrapper
 * stands in for the fragment's context, a cloned inflater carries one too, and ViewModels use
 * Hilt's fragment factory around the default. The class implements
 * GeneratedComponentManagerHolder, and its generatedComponent and componentManager both come from
 * the same lazily built manager.
 */
package com.jd.vallario.ui.search;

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

/**
 * inject() casts this to LiveSearchFragment, so only that subclass should extend this
 * class.
 */
public abstract class Hilt_LiveSearchFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, or the first getContext call after attaching; after that, the
   * same wrapper is kept and never replaced.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so repeated onAttach calls inject only once.
   */
  private boolean injected = false;

  /**
   * Read from the host context on the first wrap only, and false before that.
   */
  private boolean disableGetContextFix;

  Hilt_LiveSearchFragment() {
  }

  /**
   * Gets the ComponentManager which provides access to the generated component implementations.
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

  /**
   * A non-thread-safe way of creating the {@link #componentManager}. Subclasses can override to
   * change how the component is created.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns null while detached, unless the context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory takes the default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper of itself, so inflated views reach this fragment's
    // component while the superclass's inflater stays as it was.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // This passes on the first attach, when no wrapper exists yet. On a later attach, the wrapper
    // must belong to the same activity, or checkState throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments " + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The component must implement LiveSearchFragment_GeneratedInjector; if it does not, this
      // cast fails at runtime.
      LiveSearchFragment_GeneratedInjector injector = (LiveSearchFragment_GeneratedInjector) generatedComponent();
      LiveSearchFragment fragment = (LiveSearchFragment) UnsafeCasts.unsafeCast(this);
      injector.injectLiveSearchFragment(fragment);
    }
  }
}
