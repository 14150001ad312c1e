package com.jd.vallario.ui.orders.guestordertracking;

import core.shared.app.util.AddressContext;

import com.jd.vallario.ui.BasePresenter;

public interface GuestOrderTrackingContract$Presenter extends BasePresenter  {

	/**
	 * The phone number is accepted, but GuestOrderTrackingPresenter does not read it.
	 */
	void searchOrder(AddressContext addressContext, String orderId, String emailAddress, String postCode, String phoneNumber);

	void showLookupForm();


}
