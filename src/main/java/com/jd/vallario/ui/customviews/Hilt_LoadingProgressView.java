/*
 * Connects LoadingProgressView to Hilt. The constructor calls inject(), which gets a
 * ViewComponentManager from componentManager(); that manager is created once and then cached.
 * inject() casts the manager's component to LoadingProgressView_GeneratedInjector so it can fill
 * the subclass's fields, and the injected flag turns any later inject() call into a no-op.
 */
package com.jd.vallario.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection runs inside the constructor, so the injected fields are set before the subclass's
 * init block reads them.
 */
public abstract class Hilt_LoadingProgressView extends ConstraintLayout implements
        GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;

    /**
     * Set before the injector runs, so a repeated or re-entrant inject() cannot inject twice.
     */
    private boolean injected;

    Hilt_LoadingProgressView(Context context, AttributeSet attrs) {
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
        // false asks for a component without fragment bindings, which is built from the activity
        // that the view's context leads to.
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((LoadingProgressView_GeneratedInjector) generatedComponent()).injectLoadingProgressView((LoadingProgressView) UnsafeCasts.unsafeCast(this));
        }
    }
}
