/*
 * Pairs the more-menu screen with its presenter: the presenter is asked to load the menu for a
 * context and its other arguments, and the view shows a list of navigation entries.
 */
package com.jd.vallario.ui.moremenu;

import android.content.Context;

import com.jd.vallario.ui.BasePresenter;
import com.jd.vallario.ui.BaseView;
import com.vallario.domain.navigation.Nav;

import java.util.List;

public interface MoreMenuContract {

    interface View extends BaseView<Presenter> {
        /**
         * The wildcard accepts lists of any Nav subtype.
         */
        void showMenu(List<? extends Nav> list);
    }

    interface Presenter extends BasePresenter {
        void getMoreMenu(Context context, String str, int i, boolean z);
    }
}
