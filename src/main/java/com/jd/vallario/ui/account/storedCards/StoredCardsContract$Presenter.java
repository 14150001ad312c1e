package com.jd.vallario.ui.account.storedCards;

import com.jd.vallario.ui.BasePresenter;

/**
 * Presenter side of the stored cards screen; the screen starts it through start().
 */
public interface StoredCardsContract$Presenter extends BasePresenter {
}
