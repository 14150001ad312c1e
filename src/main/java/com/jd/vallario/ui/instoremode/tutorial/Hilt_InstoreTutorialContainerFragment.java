/*
 * Base fragment that injects InstoreTutorialContainerFragment's fields from its Hilt component
 * once, on whichever onAttach overload runs first. It wraps the host context in a ContextWrapper
 * from FragmentComponentManager. That wrapper is made on first need, cached for the fragment's
 * life, and handed out by getContext. A second wrapper, built around the inflater, backs the
 * layout inflater. The component manager behind generatedComponent is created lazily under a lock.
 */
package com.jd.vallario.ui.instoremode.tutorial;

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

/**
 * Base for InstoreTutorialContainerFragment. It supplies a component-aware context and inflater, and
 * injects the fragment once when it attaches.
 */
public abstract class Hilt_InstoreTutorialContainerFragment extends Fragment implements GeneratedComponentManagerHolder {
  // Lazy initialized in componentManager()
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_InstoreTutorialContainerFragment() {
  }

  private void initializeComponentContext() {
    // Built only once: later calls keep the first wrapper and the flag read alongside it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Get the FragmentComponentManager for this class, created lazily and cached as a member field.
   */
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
    // Before attach super.getContext() is null, and null is returned unless the flag is set. The
    // flag is only set once a wrapper exists, so with it the cached wrapper comes back even after
    // detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context gives views inflated by this fragment the
    // component context.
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

    ContextWrapper wrappedContext = componentContext;
    // On a repeat attach the cached wrapper must lead back to the same activity; otherwise the
    // state check throws, since the first attach's wrapper and injected fields are kept.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initializeComponentContext();
    inject();
  }

  protected void inject() {
    // Fragment.onAttach(Context) also calls onAttach(Activity) when hosted by an activity, so
    // inject runs twice per attach; the flag keeps it to one.
    if (!injected) {
      injected = true;
      ((InstoreTutorialContainerFragment_GeneratedInjector) generatedComponent()).injectInstoreTutorialContainerFragment(UnsafeCasts.<InstoreTutorialContainerFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
