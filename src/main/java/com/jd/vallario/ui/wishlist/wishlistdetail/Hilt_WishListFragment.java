/*
 * Hilt base for the wish-list detail fragment: it builds the fragment's component lazily and
 * injects the subclass's fields once, on the first attach. Each attach wraps the host context in a
 * component-aware wrapper. getContext and the layout inflater then hand that wrapper out, so views
 * made through them can reach the fragment's component. A later attach to a different activity
 * fails the state check, and the default view-model factory is routed through Hilt's fragment
 * factory.
 */
package com.jd.vallario.ui.wishlist.wishlistdetail;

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

public abstract class Hilt_WishListFragment extends Fragment implements GeneratedComponentManager {
   private ContextWrapper componentContext;
   /**
    * Guards only the first creation of componentManager; the volatile field lets later reads skip
    * the lock.
    */
   private final Object componentManagerLock = new Object();
   private boolean disableGetContextFix;
   private volatile FragmentComponentManager componentManager;
   private boolean injected = false;

   Hilt_WishListFragment() {}

   private void initializeComponentContext() {
      // Runs once. Later calls keep the first wrapper and the flag read with it, which the
      // activity check in onAttach(Activity) depends on.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked: the unlocked test skips the lock once the manager is set, and the locked
      // test stops two threads from each making one.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Overridable hook, reached at most once per fragment through componentManager().
    */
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
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands the superclass's default factory to Hilt's fragment factory together with this
      // fragment.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      // Both onAttach overloads call this, so the flag lets only the first call inject and fields
      // are set once per instance.
      if (!this.injected) {
         this.injected = true;
         ((WishListFragment_GeneratedInjector)this.generatedComponent()).injectWishListFragment(UnsafeCasts.unsafeCast(this));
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
      // Clones the inflater into a wrapper tied to this fragment, so views inflated for it see the
      // component-aware context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      boolean sameActivity;
      // Only a wrapper left by an earlier attach is compared: if it belongs to another activity,
      // the fragment outlived its host and checkState throws.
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
