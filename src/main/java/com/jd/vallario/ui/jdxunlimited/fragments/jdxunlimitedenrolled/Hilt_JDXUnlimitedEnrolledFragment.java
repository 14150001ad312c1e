/*
 * Ties JDXUnlimitedEnrolledFragment into Hilt's fragment component. On attach it wraps the host
 * context, creates one FragmentComponentManager lazily and uses its component to inject the
 * subclass's members. The wrapped context, the layout inflater and the default ViewModel factory
 * all route through that component, so views and ViewModels made for this fragment can reach its
 * bindings. The wrapper is built once per instance and reused on later attaches.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled;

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

public abstract class Hilt_JDXUnlimitedEnrolledFragment extends Fragment implements GeneratedComponentManagerHolder {
  // Lazy initialized in componentManager()
  private volatile FragmentComponentManager componentManager;

  /**
   * Lock for the double-checked creation in componentManager, so concurrent first calls still
   * build a single manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so the two onAttach overloads, which can both run during one
   * attach, inject the members only once.
   */
  private boolean injected = false;

  /**
   * Package-private, so only a subclass in this package can extend it.
   */
  Hilt_JDXUnlimitedEnrolledFragment() {
  }

  private void initializeComponentContext() {
    // Built from the first non-null base context and kept afterwards; onAttach(Activity) relies on
    // this to compare a later activity with the first one.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Get the FragmentComponentManager for this class, created lazily and cached as a member field.
   */
  public final FragmentComponentManager componentManager() {
    // The volatile read skips the lock once the manager exists. The second check inside the lock
    // stops a thread that waited from replacing a manager another thread just made.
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
    // While detached this returns null like a plain Fragment. If the flag read at first wrap says
    // the fix is disabled, the cached wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware wrapper so views inflated with it see the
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

    // Read before initializeComponentContext so a wrapper from an earlier attach is checked
    // against the new activity; on the first attach it is null and the check passes.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initializeComponentContext();
    inject();
  }

  /**
   * Casts the component to this fragment's injector interface and passes this instance as
   * JDXUnlimitedEnrolledFragment so its members are filled in.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((JDXUnlimitedEnrolledFragment_GeneratedInjector) generatedComponent()).injectJDXUnlimitedEnrolledFragment(UnsafeCasts.<JDXUnlimitedEnrolledFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the plain default factory, handing it to Hilt's factory as the delegate for ViewModels
    // Hilt does not build itself.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
