package com.jd.vallario.ui;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

/**
 * Watches the app's process lifecycle for the older lifecycle contract: its generated adapter
 * (AppLifeCycleObserver_LifecycleAdapter) calls onEnterForeground on ON_START and
 * onEnterBackground on ON_STOP, and both are handed to the presenter.
 */
public class AppLifeCycleObserver implements LifecycleObserver {

    private final Context context;
    private final AppLifeCycleContract$Presenter presenter;

    public AppLifeCycleObserver(Context context, AppLifeCycleContract$Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void onEnterForeground() {
        presenter.onForeground(context);
    }

    public void onEnterBackground() {
        presenter.onBackground();
    }
}
