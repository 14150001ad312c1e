package com.jd.vallario.ui.moremenu;

import android.content.Context;

import com.jd.vallario.ui.BasePresenter;

public interface MoreMenuContract$Presenter extends BasePresenter {
    /**
     * Returns nothing; menu items reach the screen through the view's showMenu.
     */
    void getMoreMenu(Context context, String str, int i, boolean z);
}
