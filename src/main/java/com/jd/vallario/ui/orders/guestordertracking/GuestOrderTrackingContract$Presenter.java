/*
 * Contract for the guest order lookup presenter, which the view drives.
 */
package com.jd.vallario.ui.orders.guestordertracking;

import com.vallario.data.common.NetworkStatus;

import com.jd.vallario.ui.BasePresenter;

public interface GuestOrderTrackingContract$Presenter extends BasePresenter  {

	/**
	 * The presenter in this package never reads the phone number.
	 */
	void searchOrder(NetworkStatus addressContext, String orderId, String emailAddress, String postCode, String phoneNumber);

	void showLookupForm();


}
