package com.jd.vallario.ui.moremenu;

import com.jd.vallario.ui.BaseView;

import er.MenuItem;

import java.util.List;

public interface MoreMenuContract$View extends BaseView<MoreMenuContract$Presenter> {
    /**
     * The wildcard accepts lists of any MenuItem subtype.
     */
    void showMenu(List<? extends MenuItem> list);
}
