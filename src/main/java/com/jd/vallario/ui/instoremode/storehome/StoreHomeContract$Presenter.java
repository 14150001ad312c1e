/*
 * Declares what the in-store home screen asks of its presenter: loading the store, its orders and
 * try-on requests, resolving a scanned barcode, and reading login state and customer ID.
 */
package com.jd.vallario.ui.instoremode.storehome;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vallario.data.common.NetworkStatus;

import com.jd.vallario.ui.BasePresenter;

import org.jetbrains.annotations.NotNull;

public interface StoreHomeContract$Presenter extends BasePresenter {

	void loadStore(@NotNull String storeRef, @NotNull Context context,
				   @NotNull NetworkStatus networkStatus);

	void scanBarcode(@NonNull String scanResponse,
					 @NonNull NetworkStatus networkStatus);

	boolean isLoggedIn(@NotNull Context context);

	/**
	 * customerId and storeId carry no not-null mark, and the caller passes the login state in.
	 */
	void loadOrders(@NotNull Context context, String customerId,
					@NotNull NetworkStatus networkStatus,
					String storeId, boolean isLoggedIn);

	void loadTryonRequests(@NotNull String storeId,
						   @NotNull String userId,
						   @NotNull NetworkStatus networkStatus);

	String getCustomerId(@NonNull Context context);
}
