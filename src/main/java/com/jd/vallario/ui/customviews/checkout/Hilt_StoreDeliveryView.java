/*
 * Base FrameLayout for StoreDeliveryView that injects its dependencies from the constructor,
 * through a ViewComponentManager created on first use. Because injection runs inside the super
 * call, the subclass's fields are filled before its own constructor body runs.
 */
package com.jd.vallario.ui.customviews.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_StoreDeliveryView extends FrameLayout implements GeneratedComponentManager {

    /**
     * Makes inject run at most once, even if it is called again.
     */
    private boolean injected = false;
    private ViewComponentManager componentManager;

    Hilt_StoreDeliveryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The component must implement the injector interface, or this cast throws.
            StoreDeliveryView_GeneratedInjector injector = (StoreDeliveryView_GeneratedInjector) generatedComponent();
            StoreDeliveryView uncheckedSelf = (StoreDeliveryView) UnsafeCasts.unsafeCast(this);
            injector.injectStoreDeliveryView(uncheckedSelf);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
