/*
 * Loads and deletes a customer's stored payment cards through CustomerRequests and passes each
 * outcome to the view. Each request raises the view's loading indicator before the call and lowers
 * it in both callbacks. A successful delete reloads the list through getStoredCards, so the view
 * then shows the refreshed cards or the empty-state text. start(Context, NetworkStatus, String)
 * sets up the UI before the first load.
 */
package com.jd.vallario.ui.account.storedCards;

import android.content.Context;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import com.commerce.core.data.customer.CustomerRequests;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.entities.customer.PaymentCards;
import com.vallario.domain.repositories.CustomerRepository;

import callbacks.Callback;

public class StoredCardsPresenter implements StoredCardsContract$Presenter {

    @NonNull
    private final StoredCardsContract$View view;

    private CustomerRepository customerRepository;

    /**
     * @param storedCardsView The view that is associated with this presenter
     */
    public StoredCardsPresenter(@NonNull StoredCardsContract$View storedCardsView,
                                CustomerRepository customerRepository) {
        this.view = storedCardsView;
        this.customerRepository = customerRepository;
        // The presenter registers itself on the view here, so constructing it is enough to wire
        // the pair together.
        storedCardsView.setPresenter(this);
    }

    /**
     * Deletes one card, then on success fetches the whole list again with the same context,
     * network status and customer instead of editing the shown list.
     */
    public void deleteCard(String cardId, final NetworkStatus networkStatus, final String customerId, final Context context) {
        view.setLoadingIndicator(true);
        CustomerRequests.deleteStoredCard(customerRepository, context, customerId, cardId,
                new Callback<PaymentCards>() {
                    @Override
                    public void onError(int errorCode) {
                        view.setLoadingIndicator(false);
                        // The error code is handed to the view as a string resource ID, and the
                        // view resolves it into the message text.
                        view.showMessage(view.getStringMessage(errorCode));
                    }

                    @Override
                    public void onSuccess(PaymentCards cards) {
                        view.setLoadingIndicator(false);
                        getStoredCards(context, networkStatus, customerId);
                    }
                }, networkStatus);
    }

    public void getStoredCards(Context context, final NetworkStatus networkStatus, String customerId) {
        // A null or empty customer ID skips the request and shows the empty-state text at once,
        // without raising the loading indicator.
        if (!isEmpty(customerId)) {
            view.setLoadingIndicator(true);
            CustomerRequests.getStoredPaymentCards(customerRepository, context, customerId,
                    new Callback<PaymentCards>() {
                        @Override
                        public void onError(int errorCode) {
                            view.setLoadingIndicator(false);
                            // A failed load is shown as "no cards", the same as an empty result,
                            // rather than as an error message.
                            view.showNoCardsText();
                        }

                        @Override
                        public void onSuccess(PaymentCards cards) {
                            view.setLoadingIndicator(false);
                            if (cards.getCards().size() == 0) {
                                view.showNoCardsText();
                            } else {
                                view.showCards(cards.getCards());
                            }
                        }
                    }, networkStatus, true);
        } else {
            view.showNoCardsText();
        }
    }

    @Override
    public void start() {
        view.iniUI();
    }

    /**
     * Runs start() to set up the UI, then loads the cards for the given customer.
     */
    public void start(Context context, NetworkStatus networkStatus, String customerId) {
        start();
        getStoredCards(context, networkStatus, customerId);
    }

    public boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

}
