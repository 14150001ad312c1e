/*
 * Drives the gift card balance screen. start asks the view to initialise, typed card numbers are
 * classed by length, and checkBalance fetches the card through the repository and hands the
 * formatted balance and parsed expiry date to the view. The constructor registers itself with the
 * view, so the view holds this presenter from construction on.
 */
package com.jd.vallario.ui.giftcards.fragments;

import com.commerce.core.data.giftcard.GiftCardRequests;
import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.entities.giftcard.GiftCard;
import com.vallario.domain.repositories.GiftCardRepository;

import com.jd.vallario.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import callbacks.Callback;

public class GiftCardBalancePresenter implements GiftCardBalanceContract$Presenter {

    private GiftCardBalanceContract$View view;
    private GiftCardRepository balanceRepository;
    private String balance;
    private String expiryDate;

    public GiftCardBalancePresenter(GiftCardBalanceContract$View fragment, GiftCardRepository balanceRepository) {
        this.view = fragment;
        this.balanceRepository = balanceRepository;
        fragment.setPresenter(this);
    }

    @Override
    public void start() {
        view.init();
    }

    /**
     * Returns null when the text does not match the pattern, so callers must accept a null date.
     */
    private Date parseDate(String date) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);
        try {
            return formatter.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Exactly 19 characters is a physical card and 10 to 18 an online card, so a 16-digit number
     * shows the online type. Any other length shows the not-found message with the number filled
     * in. hideLoading runs after every branch, and a null number throws before any of this.
     */
    public void onCardNumberEntered(String cardNumber) {
        if (cardNumber.length() == 19) {
            view.showCardType(view.getString(R.string.physical_card));
        } else if (cardNumber.length() >= 10 && cardNumber.length() < 19) {
            view.showCardType(view.getString(R.string.online_card));
        } else {
            view.showError(String.format(view.getString(R.string.giftcard_not_found), cardNumber));
        }
        view.hideLoading();
    }

    public void checkBalance(NetworkStatus addressContext, String cardSerial, String cardPin) {
        GiftCardRequests.fetchBalance(balanceRepository, addressContext,
                cardSerial, cardPin, new Callback<GiftCard>() {
                    @Override
                    public void onSuccess(GiftCard response) {
                        // The amount is formatted for the device's default locale.
                        GiftCardBalancePresenter.this.balance = response.getCurrentBalance().getFormattedAmountString(false, Locale.getDefault());

                        // Stays null when the response has no expiry date or it fails to parse;
                        // the expiryDate field then keeps whatever an earlier response stored.
                        Date parsedExpiryDate = null;
                        if (response.getExpiryDate() != null) {
                            GiftCardBalancePresenter.this.expiryDate = response.getExpiryDate();
                            parsedExpiryDate = parseDate(expiryDate);
                        }

                        view.showBalance(GiftCardBalancePresenter.this.balance, parsedExpiryDate);
                    }

                    @Override
                    public void onError(int error) {
                        // Errors are codes: 1 gives the check-internet message and any other the
                        // API version message.
                        String message = error == 1 ? view.getString(R.string.check_internet) :
                                view.getString(R.string.api_version_error);

                        view.showError(message);
                    }
                });
    }
}
