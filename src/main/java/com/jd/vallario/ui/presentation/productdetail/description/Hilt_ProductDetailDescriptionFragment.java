/*
 * Hooks ProductDetailDescriptionFragment, a DialogFragment, into a Hilt fragment component. The
 * first attach builds a ContextWrapper around the host context and records the get-context flag.
 * inject then asks the lazily created FragmentComponentManager for its component, casts it to
 * ProductDetailDescriptionFragment_GeneratedInjector and fills the fragment's members once.
 * getContext returns the wrapper, and onGetLayoutInflater clones the inflater around one, so
 * inflation resolves through the component. ViewModel creation is routed via
 * DefaultViewModelFactories, falling back to the superclass factory.
 */
package com.jd.vallario.ui.presentation.productdetail.description;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ProductDetailDescriptionFragment extends DialogFragment implements GeneratedComponentManagerHolder {


  /**
   * Created on first use and never replaced, so every later getContext call returns this same
   * wrapper.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Until componentContext exists this is false, so getContext returns null for a fragment that
   * has not yet attached.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_ProductDetailDescriptionFragment() {}

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Returns null while detached unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // If the fragment is detached and the fix is disabled, componentContext already exists, so
    // this step only returns the old wrapper.
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Uses super.getContext() rather than the wrapper so the flag comes from the real host
      // context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily created with double-checked locking.
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Marked first, so the second onAttach overload called on the same attach skips injection.
      injected = true;
      ((ProductDetailDescriptionFragment_GeneratedInjector) generatedComponent()).injectProductDetailDescriptionFragment((ProductDetailDescriptionFragment) UnsafeCasts.unsafeCast(this));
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
    // Wraps the inflater in a component-aware context before cloning, so inflated views can reach
    // the fragment's bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }


  @Override

  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes when no wrapper exists yet, or when the wrapper's activity is this same activity;
    // otherwise throws IllegalStateException with the given message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
