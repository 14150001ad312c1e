/*
 * Base for the setup-complete fragment that ties Hilt injection to attach and layout inflation,
 * with a content layout passed in by the subclass. Attaching wraps the host context in a
 * ContextWrapper bound to this fragment and injects fields once through a FragmentComponentManager
 * built on first use. getContext returns that wrapper. onGetLayoutInflater clones the inflater
 * onto a new wrapper, so views from the content layout resolve to the fragment's component.
 */
package com.jd.vallario.ui.account.customer.klarnainstore.setup;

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

public abstract class Hilt_KlarnaInstoreSetupCompleteFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Kept after the first attach, so onAttach(Activity) rejects a later attach to a different
   * activity.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  /**
   * Passes the layout id to Fragment, which inflates that layout as the fragment's view without an
   * onCreateView override. The constructor is package-private, so only subclasses in this package
   * can use it.
   */
  Hilt_KlarnaInstoreSetupCompleteFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if(componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);
      // Assigned together with the wrapper inside one null check, so both reflect the same host
      // context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if(componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          // Double-checked under the lock, so two racing callers still end up sharing one manager.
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
    // With no host context, this returns null as Fragment does. When FragmentGetContextFix disables that,
    // the wrapper is returned even though the host context is gone.
    if(super.getContext() == null && !disableGetContextFix) {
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
    if(!injected) {
      injected = true;
      ((KlarnaInstoreSetupCompleteFragment_GeneratedInjector)generatedComponent()).injectKlarnaInstoreSetupCompleteFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both attach overloads run this. The null check and the injected flag keep a repeat from
    // rebuilding the wrapper or injecting twice.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper per inflater lets views inflated here reach the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater,this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException if the existing wrapper points to a different activity than the
    // one now attaching.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
