/*
 * Callbacks the guest lookup presenter uses to report an int error code, pass on accepted lookup
 * details or show loading.
 */
package com.jd.vallario.ui.orders.guestordertracking;

import com.jd.vallario.ui.BaseView;

public interface GuestOrderTrackingContract$View extends BaseView<GuestOrderTrackingContract$Presenter>  {

    void showErrorMessage(int error);

    void showOrderResult(String orderId, String emailAddress, String postCode);

    void showLoading();

}
