/*
 * Presenter contract for the login dialog, whose one action logs in using an Android context.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin;

import android.content.Context;

import com.jd.vallario.ui.BasePresenter;

public interface JDXUnlimitedLoginContract$Presenter extends BasePresenter {

    void login(Context context);

}
