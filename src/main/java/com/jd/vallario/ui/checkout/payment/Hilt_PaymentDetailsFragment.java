package com.jd.vallario.ui.checkout.payment;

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
 * Injection runs from onAttach, so fields it sets cannot be used before the fragment is attached.
 */
public abstract class Hilt_PaymentDetailsFragment extends Fragment
    implements b_2 {
  private ContextWrapper componentContext;

    private volatile f_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

  private boolean injected;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_PaymentDetailsFragment() {
    // empty
  }

  /**
   * Runs once per instance; later attaches keep the first stored context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

    @Override
    public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking; the volatile field lets other threads see the instance built under the
   * lock.
   */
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

    protected f_2 createComponentManager() {
    return new f_2(this);
  }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return po.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

    /**
     * The flag is set before injecting, so a second or re-entrant call does nothing and a failed
     * injection is not retried.
     */
    protected void inject() {
    if (!injected) {
      injected = true;
      ((PaymentDetailsFragment_GeneratedInjector) generatedComponent()).injectPaymentDetailsFragment((PaymentDetailsFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    c_2.c(
        wrappedContext == null || f_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    // Must come after the check: once this runs componentContext is non-null, so the check's null
    // branch would never apply.
    initializeComponentContext();

    inject();
  }

  @Override
  public void onAttach(Context context) {
    // AndroidX Fragment.onAttach(Context) also calls onAttach(Activity) when hosted by an
    // activity, so both steps here must tolerate running twice.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // cloneInContext leaves the base inflater untouched and returns a new one bound to the context
    // obtained for this fragment.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
            f_2.c(inflater, this));
  }
}
