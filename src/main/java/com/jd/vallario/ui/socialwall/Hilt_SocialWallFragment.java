package com.jd.vallario.ui.socialwall;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.c_2;
import androidx.lifecycle.p0_2;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.f_2;

import ov.a_2;

import tv.b_2;
import tv.d_2;

@Instrumented
abstract class Hilt_SocialWallFragment extends c_2 implements b_2, TraceFieldInterface {
  public Trace _nr_trace;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    // The wrapped context is built once, and later calls keep the first wrapper.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  private ContextWrapper componentContext;

  private boolean injected = false;

  Hilt_SocialWallFragment() {
    super();
  }

  @Override
  public Context getContext() {
    // Without a host context this returns null, unless the flag from a_2.a is true. In that case
    // the wrapper is built or reused instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Creates a new component manager ({@link dagger.hilt.android.internal.managers.f_2}).
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SocialWallFragment_GeneratedInjector) generatedComponent()).injectSocialWallFragment((SocialWallFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The component context has to exist before inject() runs. Both onAttach overloads follow this
    // order.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto the context from f_2.c, so views this fragment inflates use that
    // context.
    return localInflater.cloneInContext(f_2.c(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The first attach has no wrapper yet and passes. A later attach passes only when the wrapper
    // still wraps this same activity.
    tv.c_2.c(wrappedActivity == null || f_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public p0_2.b_2 getDefaultViewModelProviderFactory() {
    return rv.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    try {
      this._nr_trace = nr_trace;
    } catch (Exception e) {
    }
  }
}
