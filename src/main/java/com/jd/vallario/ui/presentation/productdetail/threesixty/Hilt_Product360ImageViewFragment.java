/*
 * Gives a plain Fragment subclass its Hilt wiring. onAttach wraps the host context, then injects
 * fields once through the component of a FragmentComponentManager built on first use under a lock.
 * That wrapper is what getContext returns and what the layout inflater is cloned into, and
 * ViewModels get a factory from DefaultViewModelFactories. Because the wrapper is never reset,
 * onAttach(Activity) rejects an attach to a different activity than the one it first wrapped.
 */
package com.jd.vallario.ui.presentation.productdetail.threesixty;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_Product360ImageViewFragment extends Fragment implements GeneratedComponentManager {
   private final Object componentManagerLock = new Object();
   private boolean disableGetContextFix;
   private ContextWrapper componentContext;
   /**
    * Volatile so a thread that skips the lock in componentManager() still sees a fully constructed
    * manager.
    */
   private volatile FragmentComponentManager componentManager;
   private boolean injected = false;

   Hilt_Product360ImageViewFragment() {}

   private void initializeComponentContext() {
      // Runs at most once; later calls keep the first wrapper and the flag read from the first
      // host context.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         // Re-checked under the lock so two threads arriving together create a single manager.
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before attachment there is no context to wrap unless the fix is disabled
      if (super.getContext() == null && !this.disableGetContextFix) {
         // Until the wrapper exists the flag is false, so an unattached fragment reports no
         // context. After detach the cached wrapper is returned only if the flag was read as true.
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      // Both onAttach overloads end here, so the flag keeps a nested or repeated attach from
      // injecting twice.
      if (!this.injected) {
         this.injected = true;
         ((Product360ImageViewFragment_GeneratedInjector)this.generatedComponent()).injectProduct360ImageViewFragment(UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries the fragment's wrapper, so views it inflates see that context
      // rather than the bare host one.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      boolean sameActivity;
      // A null wrapper means first attach and passes. An existing wrapper whose activity differs
      // from the new one makes checkState fail with the retention message.
      if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
