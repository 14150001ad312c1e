package com.jd.vallario.ui.presentation.productdetail.overview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import mo.a_2;

import qo.f_2;

import so.b_2;
import so.c_2;
import so.d_2;

/**
 * Base for ProductDetailOverviewFragment that injects its fields on attach and hands out a wrapped
 * component context.
 */
public abstract class Hilt_ProductDetailOverviewFragment extends Fragment
    implements b_2 {

  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ProductDetailOverviewFragment() {
  }

  private void initializeComponentContext() {
    // The context is wrapped only once, and later calls reuse that first wrapper.
    // disableGetContextFix is read from the same context.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  public final f_2 componentManager() {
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
   * Creates the ComponentManager that holds the component. Override to provide your own
   * implementation.
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context, null is returned unless disableGetContextFix is set; in that case the
    // earlier cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return po.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // One-shot guard, because both onAttach overloads call inject().
    if (!injected) {
      injected = true;
      ((ProductDetailOverviewFragment_GeneratedInjector) generatedComponent()).injectProductDetailOverviewFragment((ProductDetailOverviewFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Reattaching to a different activity fails here, since the cached wrapper would still refer
    // to the old one.
    c_2.c(wrappedActivity == null || f_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // The inflater is cloned with the context from f_2.c, so views inflated by this fragment use
    // that context.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }
}
