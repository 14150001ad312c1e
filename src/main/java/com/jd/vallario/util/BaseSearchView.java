/*
 * Gives the search view a view component manager made on first use and a one-time injection
 * through the CustomSearchView entry point.
 */
package com.jd.vallario.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects CustomSearchView's fields from its constructor, before the subclass's
 * initialisers read them.
 */
public abstract class BaseSearchView extends SearchView implements GeneratedComponentManager {

    private boolean injected = false;
    private ViewComponentManager componentManager;

    BaseSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public final ViewComponentManager componentManager() {
        // Not locked, unlike the fragments' managers; its first use is the constructor's inject
        // call.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager;
    }

    protected void inject() {
        // The flag stops a repeated call, for example from a subclass, from injecting twice.
        if (!injected) {
            injected = true;
            CustomSearchView_GeneratedInjector injector = (CustomSearchView_GeneratedInjector) generatedComponent();
            // The explicit cast throws ClassCastException for any subclass other than
            // CustomSearchView.
            injector.injectCustomSearchView((CustomSearchView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
