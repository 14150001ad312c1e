/*
 * Declares the in-store home screen's display calls: store name, details, phone, location and day
 * of week, loading state, barcode results, orders and try-on requests, and error or not-found
 * states.
 */
package com.jd.vallario.ui.instoremode.storehome;

import androidx.annotation.NonNull;

import com.vallario.domain.entities.tryonrequest.TryOnRequest;

import com.jd.vallario.ui.BaseView;
import com.vallario.domain.entities.store.StoreDetails;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface StoreHomeContract$View extends BaseView<StoreHomeContract$Presenter> {

	void showError(int errorCode);

	void showStoreData(@NotNull StoreDetails store);

	void setLoading(boolean isLoading);

	void showBarcode(@NonNull String barcode);

	void showClientId(@NonNull String clientId);

	void showOrderCount(int orderCount);

	void showNoOrders();

	void showTryonRequests(@NotNull List<? extends TryOnRequest> tryonRequests);

	void showPhone(@NotNull String phone);

	void showLocation(@NotNull String latitude, @NotNull String longitude);

	void showStoreDetails(@NotNull StoreDetails store);

	void showStoreNotFound();

	void showStoreName(@NonNull String storeName);

	/**
	 * StoreHomePresenter passes a Calendar DAY_OF_WEEK value, 1 for Sunday through 7 for Saturday.
	 */
	void showDayOfWeek(int dayOfWeek);
}
