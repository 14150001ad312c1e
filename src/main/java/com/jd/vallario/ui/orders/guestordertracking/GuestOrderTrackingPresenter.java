package com.jd.vallario.ui.orders.guestordertracking;

import com.vallario.data.common.NetworkStatus;
import com.vallario.domain.repositories.OrdersRepository;

import com.vallario.domain.common.validation.expressions.StringValidation;

/**
 * Presenter for the Guest Order Tracking screen.
 *
 * It controls the UI flow, validates user data on following cases:
 * <ol>
 *  <li>Initialise tracking flow.</li>
 *  <li>Verify user input before acquiring order information.</li>
 * </ol>
 */
public class GuestOrderTrackingPresenter implements GuestOrderTrackingContract$Presenter {

    private GuestOrderTrackingContract$View view;
    private OrdersRepository repository;

    public GuestOrderTrackingPresenter(GuestOrderTrackingContract$View view, OrdersRepository repository) {
        this.view = view;
        this.repository = repository;

        view.setPresenter(this);
    }

    @Override
    public void showLookupForm() {
        // Only tells the view to show its loading state; no request is made here.
        view.showLoading();
    }

    @Override
    public void searchOrder(NetworkStatus context, String orderNumber, String emailAddress, String postcode, String mobileNumber) {
        // Validate user input before showing the order result.

        // This method call does not contain any mobile number validation feature.

        if (orderNumber == null || orderNumber.isEmpty()) {
            // Error code 6 is used when the order number is null or empty, and no other check
            // runs.
            view.showErrorMessage(6);
        } else {
            // Either a valid email or a non-empty postcode is enough, so an invalid email still
            // passes when a postcode is given.
            if (StringValidation.INSTANCE.isValidEmail(emailAddress)
                    || (postcode != null && !postcode.isEmpty())
                    ){
                view.showOrderResult(orderNumber, emailAddress, postcode);
            } else {
                // Unvalidated details
                view.showErrorMessage(11);
            }
        }
    }

    @Override
    public void start() {

    }
}
