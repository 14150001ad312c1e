/*
 * Drives the gift card customisation form. start() seeds the view with the current date and time,
 * and verifyPayload() checks each field and sets that field's error state on the view.
 * addCustomGiftCardToCart() turns the form values into a GiftCardCustomisationPayload for email or
 * SMS delivery and gives it to the view through setPayload. The constructor registers the
 * presenter with its view, so the view can call back as soon as construction ends.
 */
package com.jd.vallario.ui.giftcards.fragments;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.vallario.domain.entities.cart.request.GiftCardCustomisationPayload;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.util.CartUtil;
import logging.ErrorLogger;

public class GiftCardCustomisationPresenter implements GiftCardCustomisationContract$Presenter {

    @NonNull
    private GiftCardCustomisationContract$View view;

    private final CartRepository cartRepository;

    public GiftCardCustomisationPresenter(@NonNull GiftCardCustomisationContract$View view, CartRepository cartRepository) {
        this.view = view;
        this.cartRepository = cartRepository;
        // This runs last, so the view only receives a presenter whose fields are already set.
        this.view.setPresenter(this);
    }

    public void addCustomGiftCardToCart(
        String cartProductId,
        boolean recipientOptionEmail,
        String recipientEmail,
        String recipientPhoneNumber,
        String senderName,
        String recipientName,
        String selectedDate,
        String recipientEmailMessage,
        String recipientSmsMessage,
        String deliveryTime
    ) {
        GiftCardCustomisationPayload payload = new GiftCardCustomisationPayload();
        // The cart id comes from the repository's peeked cart at the moment of the call.
        payload.setCartId(CartUtil.Companion.getInstance().getCartId(this.cartRepository.getPeekCart()));
        payload.setCartProductID(cartProductId);
        if (recipientOptionEmail) {
            payload.setEmail(recipientEmail);
            payload.setDeliveryType("EMAIL");
        } else {
            // A leading zero is dropped only from 11-character numbers. For example, "01234567890"
            // becomes "1234567890" and then "441234567890", while a 10-character number gets the
            // prefix unchanged.
            if (recipientPhoneNumber.length() == 11 && recipientPhoneNumber.startsWith("0")) {
                recipientPhoneNumber = recipientPhoneNumber.substring(1);
            }
            // Prefix the number with the 44 international dialling code
            recipientPhoneNumber = "44" + recipientPhoneNumber;
            payload.setMobile(recipientPhoneNumber);
            payload.setDeliveryType("SMS");
        }
        payload.setSender(senderName);
        payload.setRecipient(recipientName);
        Calendar targetCal = Calendar.getInstance();
        // Expects a date in the form dd-MM-yyyy and a time in the form HH:mm, joined by a literal
        // T that the pattern quotes.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy'T'HH:mm", Locale.getDefault());
        try {
            targetCal.setTime(formatter.parse(selectedDate + "T" + deliveryTime));
        } catch (ParseException e) {
            ErrorLogger.log(e, true);
        }
        // Re-formats the chosen moment as yyyy-MM-dd HH:mm:ss in the default time zone.
        @SuppressLint("SimpleDateFormat") DateFormat receivedFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date receivedDate = new Date();
        receivedDate.setTime(targetCal.getTimeInMillis());
        payload.setDeliveryDate(receivedFormat.format(receivedDate));
        if (recipientOptionEmail) {
            payload.setMessage(recipientEmailMessage);
        } else {
            payload.setMessage(recipientSmsMessage);
        }
        this.view.setPayload(payload);
    }

    public void setDefaultDeliveryDate(int year, int month, int day) {
        String yearSrt = Integer.toString(year);
        String monthStr = Integer.toString(month);
        // Only the month is zero-padded. For example, year 2024, month 3 and day 7 produce "2024",
        // "03" and "7".
        if (monthStr.length() == 1) {
            monthStr = "0" + monthStr;
        }
        String dayStr = Integer.toString(day);

        this.view.setDeliveryDate(yearSrt, monthStr, dayStr);
    }

    public void setDeliveryTime(int hours, int minutes) {
        String hoursStr = Integer.toString(hours);
        // Only the minutes are padded. For example, 9 and 5 produce "9" and "05".
        String minutesStr = String.format("%02d", minutes);
        this.view.getDeliveryTime(hoursStr, minutesStr);
    }

    @Override
    public void start() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());

        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at zero, so one is added to get the 1 to 12 month that
        // setDefaultDeliveryDate expects.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        setDefaultDeliveryDate(year, month, day);
        setDeliveryTime(hours, minutes);
    }

    public boolean verifyPayload(
        String recipientName,
        String recipientEmail,
        String recipientPhoneNumber,
        String senderName,
        String personalMessage,
        boolean considerEmail
    ) {
        // No check returns early. Every call updates all the error indicators, and the result is
        // false if any check fails.
        boolean valid = true;

        if (recipientName.length() < 2) {
            this.view.showRecipientNameError(true);
            valid = false;
        } else {
            this.view.showRecipientNameError(false);
        }

        if (considerEmail) {
            if (checkEmail(recipientEmail)) {
                this.view.showRecipientEmailError(false);
            } else {
                this.view.showRecipientEmailError(true);
                valid = false;
            }
        } else {
            // Accepts 10 characters, or 11 characters that start with 0. These are the same shapes
            // that addCustomGiftCardToCart strips and prefixes.
            if (recipientPhoneNumber.length() == 10
                || (recipientPhoneNumber.length() == 11 && (recipientPhoneNumber.startsWith("0")))) {
                this.view.showRecipientNumberError(false);
            } else {
                this.view.showRecipientNumberError(true);
                valid = false;
            }
        }

        // A sender name must be 2 to 10 characters, both limits included.
        if (senderName.length() < 2 || senderName.length() > 10) {
            this.view.showSenderNameError(true);
            valid = false;
        } else {
            this.view.showSenderNameError(false);
        }

        // considerEmail is passed through, so the view flags the message field of the active
        // delivery mode.
        if (personalMessage.length() < 2) {
            this.view.showPersonalMessageError(considerEmail, true);
            valid = false;
        } else {
            this.view.showPersonalMessageError(considerEmail, false);
        }

        return valid;
    }

    private boolean checkEmail(String email) {
        // matches() requires the whole string to fit the pattern, not just part of it.
        return this.emailAddessPattern.matcher(email).matches();
    }

    private final Pattern emailAddessPattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}"
        + "\\@"
        + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}"
        + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}"
        + ")+");
}
