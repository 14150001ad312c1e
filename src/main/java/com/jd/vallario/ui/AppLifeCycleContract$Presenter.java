/*
 * Presenter contract told when the app enters foreground (with a Context) or background.
 */
package com.jd.vallario.ui;

import android.content.Context;

public interface AppLifeCycleContract$Presenter extends BasePresenter {
   void onForeground(Context context);

   void onBackground();
}
