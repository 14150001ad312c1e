/*
 * Presents the in-store home screen by calling repositories and turning each callback into view
 * updates. loadStore and scanBarcode switch the loading indicator on, and every path of their
 * callbacks switches it off, the product-lookup path only once that lookup answers. loadOrders and
 * loadTryonRequests leave the view untouched on error. A scan is resolved in up to two steps: the
 * store barcode service's PLU is shown if present, otherwise the product service is queried with
 * the scan's barcode and the product's SKU is shown. An unresolved scan shows error code 26.
 */
package com.jd.vallario.ui.instoremode.storehome;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vallario.domain.entities.store.instorebarcode.StoreBarcode;
import com.vallario.domain.entities.order.Orders;
import com.vallario.domain.entities.product.Product;
import com.vallario.domain.entities.tryonrequest.TryOnRequests;
import callbacks.Callback;
import com.vallario.domain.repositories.CustomerRepository;
import com.commerce.core.data.orders.OrdersRepository;
import com.vallario.domain.repositories.ProductRepository;
import com.commerce.core.data.storebarcode.StoreBarcodeRepository;
import shared.core.app.data.store.repository.StoreRepository;
import com.commerce.core.data.tryon.NotifyService;
import com.vallario.data.common.NetworkStatus;

import com.jd.vallario.util.ImageCache;
import com.vallario.domain.entities.store.StoreDetails;

import static com.commerce.core.data.product.ProductRepositoryKt.fetchProduct;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Calendar;

public final class StoreHomePresenter implements StoreHomeContract$Presenter {
	private final StoreHomeContract$View view;
	private final StoreRepository storesRepository;
	private final OrdersRepository ordersRepository;
	private final CustomerRepository customerRepository;
	private final StoreBarcodeRepository storeBarcodeRepository;
	private final ProductRepository productRepository;
	private final NotifyService tryonRequestRepository;

	public StoreHomePresenter(@NotNull StoreHomeContract$View view,
							  @NotNull StoreRepository storesRepository,
							  @NotNull OrdersRepository ordersRepository,
							  @NotNull CustomerRepository customerRepository,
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
		// Links the view back to this presenter as part of construction.
		view.setPresenter(StoreHomePresenter.this);
	}

	/**
	 * Static forwarder to the private product lookup, called from scanBarcode's callback with the
	 * presenter passed explicitly.
	 */
	public static final void loadProduct(StoreHomePresenter $this, String barcode, NetworkStatus networkStatus) {
		$this.fetchProductByBarcode(barcode, networkStatus);
	}

	private final void fetchProductByBarcode(final String barcode, NetworkStatus networkStatus) {
		// The barcode argument here is the scanned code that scanBarcode found no PLU for.
		fetchProduct(this.productRepository, networkStatus, barcode, new Callback<Product>() {
			// Any failure code from the product lookup is replaced by 26, the same code used for
			// an unresolved scan.
			public void onError(int errorCode) {
				StoreHomePresenter.this.getView().setLoading(false);
				StoreHomePresenter.this.getView().showError(26);
			}

			// The parameter holds the found product. Its SKU is shown as the barcode, and a null
			// or empty SKU falls back to error 26.
			public void onSuccess(@NotNull Product barcode) {
				StoreHomePresenter.this.getView().setLoading(false);
				String productBarcode = barcode.getSku();

				if (productBarcode != null && productBarcode.length() > 0) {
					StoreHomePresenter.this.getView().showBarcode(productBarcode);
				} else {
					StoreHomePresenter.this.getView().showError(26);
				}
			}
		});
	}

	public boolean isLoggedIn(@NotNull Context context) {
		// Login state comes from the customer repository.
		return this.customerRepository.isLoggedIn();
	}

	public void loadOrders(@NotNull Context context, String customerId, @NotNull NetworkStatus networkStatus, String storeId, boolean isLoggedIn) {
		// No request is made unless the user is logged in and both IDs are non-null; the view then
		// gets no call at all.
		if(isLoggedIn && storeId != null && customerId != null) {
			this.ordersRepository.fetchOrders(networkStatus,
					storeId, customerId, new Callback<Orders>() {
				// Failures are dropped, leaving the view as it was.
				public void onError(int errorCode) {
				}

				public void onSuccess(Orders response) {
					// Two or more orders show only their count, so 3 orders gives
					// showOrderCount(3). Exactly one shows that order's client ID, and a null
					// response or empty list shows nothing.
					if (response != null) {
						if (!response.getOrders().isEmpty()) {
							if (response.getOrders().size() > 1) {
								StoreHomePresenter.this.getView().showOrderCount(response.getOrders().size());
							} else {
								StoreHomeContract$View view = StoreHomePresenter.this.getView();
								String clientID = response.getOrders().get(0).getClientID();
								view.showClientId(clientID);
							}
						}
					}

				}
			}, context);
		}

	}

	public void loadTryonRequests(@NotNull String storeId, @NotNull String userId, @NotNull NetworkStatus networkStatus) {
		this.tryonRequestRepository.fetchTryonRequests(storeId, userId, networkStatus, false, new Callback<TryOnRequests>() {
			public void onError(int errorCode) {
			}

			public void onSuccess(TryOnRequests response) {
				if(response != null) {
					// An empty list shows the no-orders state; a null response shows nothing.
					if (response.getTryonRequests().isEmpty()) {
						StoreHomePresenter.this.getView().showNoOrders();
					} else {
						StoreHomePresenter.this.getView().showTryonRequests(response.getTryonRequests());
					}
				}
			}
		});
	}

	public void scanBarcode(@NonNull String barcode, @NonNull NetworkStatus networkStatus) {
		// Loading stays on until a callback ends the scan, possibly after the follow-up product
		// lookup.
		this.view.setLoading(true);
		this.storeBarcodeRepository.scanBarcode(barcode, networkStatus, new Callback<StoreBarcode>() {
			public void onError(int errorCode) {
				StoreHomePresenter.this.getView().setLoading(false);
				StoreHomePresenter.this.getView().showError(errorCode);
			}

			// There are three cases. A PLU is shown at once. With no PLU but a barcode, the
			// product lookup takes over and the return skips the error below. A null result, or
			// one with neither value, ends with error code 26.
			public void onSuccess(@Nullable StoreBarcode result) {
				// The result may be null, so its PLU is read only when it exists.
				String barcodeString = result != null ? result.getPlu() : null;

				if (barcodeString != null) {
					StoreHomeContract$View view=StoreHomePresenter.this.getView();
					view.setLoading(false);
					view.showBarcode(barcodeString);
				} else if (result != null) {
					// no PLU in the scan result, look the product up by its barcode instead
					String productId = result.getBarcode();

					if (productId != null) {
						loadProduct(StoreHomePresenter.this, productId, networkStatus);
						return;
					}
				}

				// Control also reaches here after the PLU branch, so this check keeps that success
				// from showing the error too.
				if (barcodeString == null) {
					StoreHomePresenter.this.getView().setLoading(false);
					StoreHomePresenter.this.getView().showError(26);
				}
			}
		});
	}

	public void loadStore(@NotNull String storeRef, @NotNull Context context, @NotNull NetworkStatus networkStatus) {
		this.view.setLoading(true);
		storesRepository.loadStore(context, networkStatus, storeRef, false, null, new Callback<StoreDetails>() {

			public void onError(int errorCode) {
				StoreHomePresenter.this.getView().setLoading(false);
				StoreHomePresenter.this.getView().showStoreNotFound();
			}

			public void onSuccess(@Nullable StoreDetails response) {
				// Loading is cleared before the null check, so both outcomes end it.
				StoreHomePresenter.this.getView().setLoading(false);

				if(response != null) {

					// The view gets the store fields in this order, and the image URL is then
					// stored in the shared ImageCache object.
					StoreHomePresenter.this.getView().showStoreName(response.getName());
					StoreHomePresenter.this.getView().showStoreData(response);
					// Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, taken from
					// the device's current time in its default time zone.
					StoreHomePresenter.this.getView().showDayOfWeek(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
					StoreHomePresenter.this.getView().showStoreDetails(response);
					StoreHomePresenter.this.getView().showPhone(response.getPhone());
					StoreHomePresenter.this.getView().showLocation(response.getLatitude(), response.getLongitude());
					ImageCache.INSTANCE.setImageUrl(response.getImageUrl());
				} else {
					// A null store is treated the same as a failed load.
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
		// The customer ID comes from the customer repository.
		return this.customerRepository.getCustomerId();
	}
}
