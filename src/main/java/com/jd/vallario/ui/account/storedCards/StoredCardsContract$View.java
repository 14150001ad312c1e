/*
 * Declares what the stored cards presenter can ask of its screen: set up the UI, show cards or
 * empty-state text, toggle a loading indicator, and resolve and show messages.
 */
package com.jd.vallario.ui.account.storedCards;

import com.jd.vallario.ui.BaseView;

import com.vallario.domain.entities.customer.StoredCard;

import java.util.List;

/**
 * Contract to define how View talks to Presenter
 */


public interface StoredCardsContract$View extends BaseView<StoredCardsContract$Presenter> {

    void showCards(List<StoredCard> cards);

    void iniUI();

    String getStringMessage(int resourceID);

    void showMessage(String message);

    void showNoCardsText();

    void setLoadingIndicator(boolean active);

}
