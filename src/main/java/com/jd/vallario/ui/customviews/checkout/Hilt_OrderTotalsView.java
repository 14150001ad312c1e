/*
 * Hooks OrderTotalsView into Hilt. Its constructor calls inject(), which takes the component from
 * a ViewComponentManager made on first use and casts it to OrderTotalsView_GeneratedInjector. The
 * injected flag limits the injection to a single run.
 */
package com.jd.vallario.ui.customviews.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection runs inside the constructor, so the app config repository is set before the totals
 * are shown.
 */
public abstract class Hilt_OrderTotalsView extends FrameLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;

    private boolean injected;

    /**
     * Package-private, so only a class in this package, such as OrderTotalsView, can extend it.
     */
    Hilt_OrderTotalsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            // The manager is built inline rather than through an overridable factory, so a
            // subclass cannot swap it.
            componentManager = new ViewComponentManager(this, false);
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
            ((OrderTotalsView_GeneratedInjector) generatedComponent()).injectOrderTotalsView((OrderTotalsView) UnsafeCasts.unsafeCast(this));
        }
    }
}
