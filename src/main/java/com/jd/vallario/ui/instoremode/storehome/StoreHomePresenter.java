package com.jd.vallario.ui.instoremode.storehome;

import android.content.Context;

import androidx.annotation.NonNull;

import com.commerce.core.api.model.barcode.ScanResult;
import com.commerce.core.api.model.orders.OrdersResponse;
import com.commerce.core.api.model.product.Product;
import com.commerce.core.api.model.tryon.ReservationResponse;
import com.commerce.core.data.Callback;
import com.commerce.core.data.customer.AddressRepository;
import com.commerce.core.data.orders.OrdersRepository;
import com.commerce.core.data.product.ProductRepository;
import com.commerce.core.data.storebarcode.StoreBarcodeRepository;
import com.commerce.core.data.stores.repository.StoresRepository;
import com.commerce.core.data.tryon.NotifyService;
import com.commerce.core.network.AddressQuery;

import com.jd.vallario.util.ImageCache;
import com.privirio.meshcommercesdk.retrofit.model.store.Store;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Calendar;

public final class StoreHomePresenter implements StoreHomeContract$Presenter {
	private final StoreHomeContract$View view;
	private final StoresRepository storesRepository;
	private final OrdersRepository ordersRepository;
	private final AddressRepository customerRepository;
	private final StoreBarcodeRepository storeBarcodeRepository;
	private final ProductRepository productRepository;
	private final NotifyService tryonRequestRepository;

	public StoreHomePresenter(@NotNull StoreHomeContract$View view,
							  @NotNull StoresRepository storesRepository,
							  @NotNull OrdersRepository ordersRepository,
							  @NotNull AddressRepository customerRepository,
							  @NotNull StoreBarcodeRepository storeBarcodeRepository,
							  @NotNull ProductRepository productRepository,
							  @NotNull NotifyService tryonRequestRepository) {
		this.view = view;
		this.storesRepository = storesRepository;
		this.ordersRepository = ordersRepository;
		this.customerRepository = customerRepository;
		this.storeBarcodeRepository = storeBarcodeRepository;
		this.productRepository = productRepository;
		this.tryonRequestRepository = tryonRequestRepository;
		// The presenter hands itself to the view inside the constructor, so the view must accept
		// it before construction finishes.
		view.setPresenter(StoreHomePresenter.this);
	}

	/**
	 * Static helper that takes the presenter explicitly; the scan callback uses it to start a
	 * product lookup.
	 */
	public static final void loadProduct(StoreHomePresenter $this, String barcode, AddressQuery networkStatus) {
		$this.fetchProductByBarcode(barcode, networkStatus);
	}

	private final void fetchProductByBarcode(final String barcode, AddressQuery networkStatus) {
		// The barcode argument here can be a product id passed on from scanBarcode.
		this.productRepository.fetchProduct(networkStatus, barcode, new Callback<Product>() {
			public void onError(int errorCode) {
				StoreHomePresenter.this.getView().setLoading(false);
				// Every lookup failure shows error 26; the repository's error code is not passed
				// on.
				StoreHomePresenter.this.getView().showError(26);
			}

			public void onSuccess(@NotNull Product barcode) {
				StoreHomePresenter.this.getView().setLoading(false);
				String productBarcode = barcode.getBarcode();

				// A product with a null or empty barcode is handled the same as a failed lookup.
				if (productBarcode != null && productBarcode.length() > 0) {
					StoreHomePresenter.this.getView().showBarcode(productBarcode);
				} else {
					StoreHomePresenter.this.getView().showError(26);
				}
			}
		});
	}

	public boolean isLoggedIn(@NotNull Context context) {
		return this.customerRepository.isLoggedIn(context);
	}

	public void loadOrders(@NotNull Context context, String customerId, @NotNull AddressQuery networkStatus, String storeId, boolean isLoggedIn) {
		// Unless the user is logged in and both ids are present, nothing is fetched and the view
		// is not told.
		if(isLoggedIn && storeId != null && customerId != null) {
			this.ordersRepository.fetchOrders(networkStatus,
					storeId, customerId, new Callback<OrdersResponse>() {
				// Fetch errors are ignored; the view keeps what it last showed.
				public void onError(int errorCode) {
				}

				public void onSuccess(OrdersResponse response) {
					if (response != null) {
						// Several orders show the count, exactly one shows its client id, and none
						// shows nothing.
						if (!response.getOrders().isEmpty()) {
							if (response.getOrders().size() > 1) {
								StoreHomePresenter.this.getView().showOrderCount(response.getOrders().size());
							} else {
								StoreHomeContract$View view = StoreHomePresenter.this.getView();
								String clientID = response.getOrders().get(0).getClientId();
								view.showClientId(clientID);
							}
						}
					}

				}
			}, context);
		}

	}

	public void loadTryonRequests(@NotNull String storeId, @NotNull String userId, @NotNull AddressQuery networkStatus) {
		this.tryonRequestRepository.fetchTryonRequests(storeId, userId, networkStatus, false, new Callback<ReservationResponse>() {
			public void onError(int errorCode) {
			}

			public void onSuccess(ReservationResponse response) {
				if(response != null) {
					// An empty list shows the no-orders state; a null response is ignored.
					if (response.getTryonRequests().isEmpty()) {
						StoreHomePresenter.this.getView().showNoOrders();
					} else {
						StoreHomePresenter.this.getView().showTryonRequests(response.getTryonRequests());
					}
				}
			}
		});
	}

	public void scanBarcode(@NonNull String barcode, @NonNull AddressQuery networkStatus) {
		// Loading is switched on here; the success and error paths are where it is switched off.
		this.view.setLoading(true);
		this.storeBarcodeRepository.scanBarcode(barcode, networkStatus, new Callback<ScanResult>() {
			public void onError(int errorCode) {
				StoreHomePresenter.this.getView().setLoading(false);
				StoreHomePresenter.this.getView().showError(errorCode);
			}

			public void onSuccess(@Nullable ScanResult result) {
				// The result may be null, so its barcode is read only when it exists.
				String barcodeString = result != null ? result.getBarcode() : null;

				if (barcodeString != null) {
					StoreHomeContract$View view=StoreHomePresenter.this.getView();
					view.setLoading(false);
					view.showBarcode(barcodeString);
				} else if (result != null) {
					// no barcode in the scan result, look the product up instead
					String productId = result.getProductId();

					if (productId != null) {
						// Loading stays on while the product lookup runs; fetchProductByBarcode
						// switches it off.
						loadProduct(StoreHomePresenter.this, productId, networkStatus);
					}
				}
			}
		});
	}

	public void loadStore(@NotNull String storeRef, @NotNull Context context, @NotNull AddressQuery networkStatus) {
		// Both callback paths below switch loading off again.
		this.view.setLoading(true);
		storesRepository.fetchStore(context, networkStatus, storeRef, false, null, new Callback<Store>() {

			public void onError(int errorCode) {
				StoreHomePresenter.this.getView().setLoading(false);
				StoreHomePresenter.this.getView().showStoreNotFound();
			}

			public void onSuccess(@Nullable Store response) {
				StoreHomePresenter.this.getView().setLoading(false);

				if(response != null) {

					StoreHomePresenter.this.getView().showStoreName(response.getName());
					StoreHomePresenter.this.getView().showStoreData(response);
					// The day of week is read from the device's default calendar and time zone
					// when the response arrives.
					StoreHomePresenter.this.getView().showDayOfWeek(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
					StoreHomePresenter.this.getView().showStoreDetails(response);
					StoreHomePresenter.this.getView().showPhone(response.getPhone());
					StoreHomePresenter.this.getView().showLocation(response.getLatitude(), response.getLongitude());
					// The store image url goes into the shared ImageCache singleton and replaces
					// any url stored by an earlier load.
					ImageCache.INSTANCE.setImageUrl(response.getImageUrl());
				} else {
					StoreHomePresenter.this.getView().showStoreNotFound();
				}


			}
		});
	}

	@NotNull
	public final StoreHomeContract$View getView() {
		return this.view;
	}

	@NonNull
	public String getCustomerId(@NonNull Context context) {
		return this.customerRepository.getCustomerId(context);
	}
}
