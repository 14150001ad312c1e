/*
 * Gives a RelativeLayout subclass its Hilt wiring by injecting its fields once from within the
 * constructor. Injection goes through the component of a ViewComponentManager that is created on
 * first use.
 */
package com.jd.vallario.ui.presentation.productdetail.thumbindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ThumbnailIndicator extends RelativeLayout implements GeneratedComponentManager {
   /**
    * Neither volatile nor locked; it is built on the first call to componentManager().
    */
   private ViewComponentManager componentManager;
   private boolean injected;

   Hilt_ThumbnailIndicator(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      // Injection runs in this constructor, so fields are set before a subclass constructor body
      // runs.
      this.inject();
   }

   public final ViewComponentManager componentManager() {
      if (this.componentManager == null) {
         this.componentManager = this.createComponentManager();
      }

      return this.componentManager;
   }

   protected ViewComponentManager createComponentManager() {
      return new ViewComponentManager(this, false);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   protected void inject() {
      // Guards against a second injection if inject() is called again.
      if (!this.injected) {
         this.injected = true;
         ((ThumbnailIndicator_GeneratedInjector)this.generatedComponent()).injectThumbnailIndicator(UnsafeCasts.unsafeCast(this));
      }

   }
}
