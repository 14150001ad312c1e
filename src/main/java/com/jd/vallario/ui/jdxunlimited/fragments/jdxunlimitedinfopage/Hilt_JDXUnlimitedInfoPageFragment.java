/*
 * Ties JDXUnlimitedInfoPageFragment into Hilt's fragment component. Attaching wraps the host
 * context, creates a FragmentComponentManager on first need and injects the subclass through that
 * component. The context, layout inflater and default ViewModel factory go through the component,
 * so the info page's views and ViewModels can resolve its bindings. One context wrapper is kept
 * per instance across attaches.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedinfopage;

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
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_JDXUnlimitedInfoPageFragment extends Fragment implements GeneratedComponentManagerHolder {
  // Lazy initialized in componentManager()
  private volatile FragmentComponentManager componentManager;

  /**
   * Lock for the double-checked creation in componentManager, so simultaneous first calls share
   * one manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so the two onAttach overloads, which can both fire in one
   * attach, inject once.
   */
  private boolean injected = false;

  /**
   * Package-private, so only a subclass in this package can extend it.
   */
  Hilt_JDXUnlimitedInfoPageFragment() {
  }

  private void initializeComponentContext() {
    // Made from the first non-null base context and kept. onAttach(Activity) uses it to catch a
    // reattach to some other activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Get the FragmentComponentManager for this class, created lazily and cached as a member field.
   */
  public final FragmentComponentManager componentManager() {
    // After the first creation the volatile read avoids locking. The second check under the lock
    // prevents a blocked thread from building another manager.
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
   * Creates the FragmentComponentManager. This method can be overridden if other {@link
   * FragmentComponentManager} implementations are needed.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private ContextWrapper componentContext;
  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Returns null while detached, matching a plain Fragment, unless the flag recorded at first
    // wrap disables the fix, in which case the stored wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater inside a component-aware wrapper so views it inflates can reach the
    // fragment component through their context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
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

    // Taken before initializeComponentContext so a wrapper left from an earlier attach is compared
    // with the incoming activity; on a first attach it is null and passes.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initializeComponentContext();
    inject();
  }

  /**
   * Casts the component to the info page's injector interface and passes this instance as
   * JDXUnlimitedInfoPageFragment so its members are filled in.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((JDXUnlimitedInfoPageFragment_GeneratedInjector) generatedComponent()).injectJDXUnlimitedInfoPageFragment(UnsafeCasts.<JDXUnlimitedInfoPageFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the plain default factory, used by Hilt's factory as the delegate for ViewModels
    // outside Hilt.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
