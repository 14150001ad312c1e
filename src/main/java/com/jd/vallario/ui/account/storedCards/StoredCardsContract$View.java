package com.jd.vallario.ui.account.storedCards;

import com.jd.vallario.ui.BaseView;

import eq.b_2;

import java.util.List;

/**
 * Contract to define how View talks to Presenter
 */


public interface StoredCardsContract$View extends BaseView<StoredCardsContract$Presenter> {

    void showCards(List<b_2> cards);

    void iniUI();

    String getStringMessage(int resourceID);

    void showMessage(String message);

    /**
     * Shown when there is no customer id, when loading fails, or when no cards come back.
     */
    void showNoCardsText();

    void setLoadingIndicator(boolean active);

}
