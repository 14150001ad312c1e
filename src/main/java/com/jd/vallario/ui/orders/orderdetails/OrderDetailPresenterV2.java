/*
 * Shows one customer order on an order-detail view and keeps its delivery tracking up to date.
 * cancelOrder, using a customer id, and returnOrder, using a lookup id and code, fetch an Order
 * through OrderRequests. bindOrder then writes the order's fields to the view, and
 * applyOrderStatus chooses between courier details and a progress list. For expedited orders a
 * TimerTask repeatedly fetches a TrackingStatus and renders it through showOrderStatus. That task
 * lives in a static field shared by every instance, and each scheduling call first runs refresh,
 * which cancels whatever task is stored, so a new schedule replaces the old one.
 */
package com.jd.vallario.ui.orders.orderdetails;

import android.content.Context;

import callbacks.Callback;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.OrdersRepository;
import com.vallario.domain.entities.customer.Address;
import com.vallario.domain.entities.order.Order;
import com.vallario.domain.entities.order.Line;
import com.vallario.domain.entities.order.PaymentDetails;
import com.vallario.domain.entities.order.Progress;
import com.vallario.domain.entities.order.TrackingStatus;
import com.vallario.domain.entities.order.expedited.Courier;
import com.vallario.domain.entities.order.expedited.ShippingDetails;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.common.DefaultAppNetworkStatus;
import com.commerce.core.data.orders.OrderRequests;

import price.PriceFormatter;
import app.orders.TrackingUtils;
import com.privirio.meshcommercesdk.retrofit.service.ordertracking.OrderTrackingService;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public final class OrderDetailPresenterV2 implements OrderDetailContractV2$Presenter {
   public static final OrderDetailPresenterV2.Companion Companion = new OrderDetailPresenterV2.Companion();
   // Shared tracking poll task; cancelled by refresh()
   private static TimerTask pollingTask;
   private final CartRepository cartRepository;
   private final OrdersRepository ordersRepository;
   private final OrderTrackingService orderTrackingService;
   private final OrderDetailContractV2$View view;

   public OrderDetailPresenterV2(OrderDetailContractV2$View view, CartRepository cartRepository, OrdersRepository ordersRepository, OrderTrackingService orderTrackingService) {
      this.view = view;
      this.cartRepository = cartRepository;
      this.ordersRepository = ordersRepository;
      this.orderTrackingService = orderTrackingService;
      // Registers this presenter with the view, so the two hold references to each other from
      // construction on.
      view.setPresenter(this);
   }

   /**
    * A null trackingInfo only disables cancelling. Otherwise the view gets the tracking data, and
    * the code of the last active progress step picks the branch. Courier details appear only for
    * ON_THE_WAY or NEARBY on an expedited order; every other case shows the progress list. Callers
    * pass a null isTrackable only when the order is null, and then trackingInfo is null too, so
    * the unboxing below never sees null. hideProgress runs on every path.
    */
   private final void applyOrderStatus(Context context, TrackingStatus trackingInfo, Boolean isTrackable) {
      if(trackingInfo == null) {
         this.getView().setCancelEnabled(false);
      } else {
         this.getView().setDataForTracking(trackingInfo);
         List<Progress> progress = trackingInfo.getProgress();
         String statusCode = this.getCurrentStatusCode(progress);
         // Example: steps PLACED(active), ON_THE_WAY(active), DELIVERED(inactive) give ON_THE_WAY;
         // an expedited order then shows the driver, a standard one the progress list.
         if("ON_THE_WAY".equals(statusCode) || "NEARBY".equals(statusCode)) {
            if(isTrackable) {
               this.showDriverInfo(context, trackingInfo);
            } else {
               this.showProgress(context, trackingInfo, statusCode);
            }
         } else {
            this.showProgress(context, trackingInfo, statusCode);
         }
      }

      this.view.hideProgress();
   }

   /**
    * A null order leaves the view untouched. Grand total, subtotal and delivery total are
    * dereferenced without null checks, so a non-null order must carry all three.
    */
   private final void bindOrder(Context context, Order order) {
      if(order != null) {
         String clientId = order.getClientID();
         // A missing arrival time passes a null ETA string to the view.
         String deliveryEta = order.getArrivalTime() != null ? order.getArrivalTime().getFormattedString() : null;
         // The client ID serves as both the tracking number and the order number.
         String orderNumber = order.getClientID();
         this.getView().showTrackingNumber(clientId);
         this.getView().showDeliveryEta(deliveryEta);
         this.getView().showOrderNumber(orderNumber);
         Address storeAddress = order.getStoreAddress();
         this.getView().showStoreInfo(storeAddress);
         Address refundAddress = order.getRefundAddress();
         this.getView().showRefundInfo(refundAddress);
         String totalAmount = order.getGrandTotal().getAmount();
         String totalCurrency = order.getGrandTotal().getCurrency();
         Locale locale = Locale.getDefault();
         // All three amounts are formatted with the device's default locale at the time of the
         // call.
         String formattedTotal = PriceFormatter.INSTANCE.formatAmount(context, totalAmount, totalCurrency, true, locale);
         this.getView().showShippingAddress(formattedTotal);
         String formattedSubtotal = PriceFormatter.INSTANCE.formatAmount(context, order.getProductsSubtotal().getAmount(), order.getProductsSubtotal().getCurrency(), true, Locale.getDefault());
         this.getView().showCarrierName(formattedSubtotal);
         String formattedDeliveryCharge = PriceFormatter.INSTANCE.formatAmount(context, order.getDeliveryTotal().getAmount(), order.getDeliveryTotal().getCurrency(), true, Locale.getDefault());
         this.getView().showMessage(formattedDeliveryCharge);
         List<Line> items = order.getLines();
         // An empty or null line list skips the call entirely rather than showing an empty list.
         if(items != null && !items.isEmpty()) {
            this.getView().showTrackingSteps(items);
         }

         PaymentDetails paymentType = order.getPaymentDetails();
         if(paymentType != null && paymentType.getMethod() != null) {
            OrderDetailContractV2$View view = this.getView();
            String method = paymentType.getMethod();
            view.showStatusMessage(method);
         }

         // Orders that are not expedited never show live tracking. Their shipping details are
         // shown only when a non-empty tracking URL exists.
         if(!order.isExpedited()) {
            this.getView().setLiveTrackingVisible(false);
            TrackingStatus tracking = order.getTrackingStatus();
            if(tracking != null) {
               ShippingDetails details = tracking.getShippingDetails();
               if(details != null && details.getTrackingURL() != null && details.getTrackingURL().length() > 0) {
                  this.getView().showPaymentDetails(details);
               }
            }
         }

         // A CANCELLED order status also hides live tracking, even for expedited orders.
         if(order.getStatus() != null && order.getStatus().equals("CANCELLED")) {
            this.getView().setLiveTrackingVisible(false);
         }

      }
   }

   // Status code of the last active progress step, or "" if none is active
   private final String getCurrentStatusCode(List<? extends Progress> steps) {
      // Each active step overwrites the previous result, so the last active one in list order
      // wins. Example: A(active), B(active), C(inactive) returns B's code. The list and every
      // step's active flag must be non-null, because the flag is unboxed.
      Iterator<? extends Progress> iterator = steps.iterator();
      String statusCode = "";
      while(iterator.hasNext()) {
         Progress step = iterator.next();
         Boolean active = step.getActive();
         if(active) {
            statusCode = step.getStatusCode();
         }
      }

      return statusCode;
   }

   private final void showDeliveryInfo(Courier deliveryInfo) {
      // The courier must be non-null. Its name and phone number are shown, and cancelling is
      // enabled.
      this.getView().showAddressLine(deliveryInfo.getName(), deliveryInfo.getPhoneNumber());
      this.getView().setCancelEnabled(true);
   }

   /**
    * Does nothing when there are no shipping details. Otherwise it shows them, enables cancel and
    * the return option, and shows courier contact details.
    */
   private final void showDriverInfo(Context context, TrackingStatus trackingInfo) {
      if(trackingInfo.getShippingDetails() != null) {
         this.getView().showDeliveryInfo(trackingInfo.getShippingDetails());
         this.getView().showOrderDetails(context, true, trackingInfo);
         this.getView().setCancelEnabled(true);
         this.getView().showReturnOption(true, trackingInfo.getShippingDetails());
         this.showDeliveryInfo(trackingInfo.getShippingDetails().getCourier());
      }
   }

   /**
    * Branches on trackingInfo.getStatusCode(), whereas applyOrderStatus branches on the code of the
    * active progress step.
    */
   private final void showOrderStatus(Context context, TrackingStatus trackingInfo) {
      if(trackingInfo != null) {
         this.getView().setDataForTracking(trackingInfo);
         List<Progress> progress = trackingInfo.getProgress();
         // The active step code is used only in the final else branch, for the progress list.
         String statusCode = this.getCurrentStatusCode(progress);
         String status = trackingInfo.getStatusCode();
         if("NEARBY".equals(status) || "ON_THE_WAY".equals(status)) {
            this.showDriverInfo(context, trackingInfo);
            this.getView().showOrderStatus(trackingInfo.getShippingDetails() != null ? trackingInfo.getShippingDetails().getTrackingURL() : null);
         } else if("DELIVERED".equals(status)) {
            this.getView().setLiveTrackingVisible(false);
            this.getView().showOrderStatus(null);
            // A delivered or carrier-cancelled status cancels the stored polling task, so tracking
            // stops updating after this render.
            this.onOrderFinished();
         } else if("CARRIER_CANCELLED".equals(status)) {
            this.getView().showOrderStatus(null);
            this.onOrderFinished();
         } else {
            this.getView().showOrderStatus(null);
            this.showProgress(context, trackingInfo, statusCode);
         }

         // Order details, the ETA line and the delivery date are refreshed whichever branch ran.
         this.getView().showOrderDetails(context, true, trackingInfo);
         this.getView().setETADescriptionLine(OrderUtils.INSTANCE.getETADescriptionLine(context, trackingInfo));
         this.getView().showDeliveryDate(trackingInfo.getStatusCode());
      }
   }

   /**
    * Disables the return and cancel actions, passes the progress steps with the active code and a
    * cancelled flag, and collapses the order details.
    */
   private final void showProgress(Context context, TrackingStatus trackingInfo, String statusCode) {
      if(trackingInfo != null) {
         this.getView().showReturnOption(false, null);
         this.getView().setCancelEnabled(false);
         OrderDetailContractV2$View view = this.getView();
         List<Progress> progress = trackingInfo.getProgress();
         view.showOrderItems(progress, statusCode, TrackingUtils.INSTANCE.isCancelled(trackingInfo));
         this.getView().showOrderDetails(context, false, null);
      }
   }

   /**
    * Polling starts only when the order is non-null and expedited; a null order yields a null flag
    * that fails the TRUE check. The first run comes after 60000 ms, then every 60000 ms. Each run
    * builds a fresh network status and reads the captured order's client ID.
    */
   private final void scheduleRefreshPollingTask(final Order order, final String lookupId, final String lookupCode, final Context context) {
      Boolean isTrackable;
      if(order == null) {
         isTrackable = null;
      } else {
         isTrackable = order.isExpedited();
      }

      if(Boolean.TRUE.equals(isTrackable)) {
         // The static field keeps only the latest task, so the one stored last is cancelled first.
         this.refresh();
         pollingTask = new TimerTask() {
            @Override
            public void run() {
               NetworkStatus networkStatus = new DefaultAppNetworkStatus(context);
               String orderId = order.getClientID();
               OrderDetailPresenterV2.this.refreshTracking(context, networkStatus, orderId, lookupId, lookupCode);
            }
         };
         (new Timer()).scheduleAtFixedRate(pollingTask, 60000L, 60000L);
      }
   }

   /**
    * Skips polling when the tracking status code is DELIVERED or CANCELLED. A missing tracking
    * status counts as neither, so polling still starts for expedited orders.
    */
   private final void scheduleStatusPolling(final Order order, final String customerId, final Context context) {
      TrackingStatus tracking = order != null ? order.getTrackingStatus() : null;
      String status = tracking != null ? tracking.getStatusCode() : null;
      if(!"DELIVERED".equals(status) && !"CANCELLED".equals(status)) {
         Boolean isTrackable = null;
         if(order != null) {
            isTrackable = order.isExpedited();
         }

         if(Boolean.TRUE.equals(isTrackable)) {
            this.refresh();
            pollingTask = new TimerTask() {
               @Override
               public void run() {
                  NetworkStatus networkStatus = new DefaultAppNetworkStatus(context);
                  String orderId = order.getClientID();
                  OrderDetailPresenterV2.this.pollTracking(context, networkStatus, orderId, customerId);
               }
            };
            (new Timer()).scheduleAtFixedRate(pollingTask, 1000L, 60000L);
         }
      }
   }

   /**
    * Stops polling once an order reaches a final tracking state.
    */
   private final void onOrderFinished() {
      this.refresh();
   }

   /**
    * Uses the customer id with the flag set to true. On success the order is bound, its status
    * applied and polling scheduled before the spinner clears. Any error code produces the same
    * generic error 4.
    */
   private final void fetchOrderDetails(String orderId, final Context context, NetworkStatus networkStatus, final String customerId) {
      this.view.setRefreshing(true);
      OrderRequests.getCustomerOrder(this.ordersRepository, networkStatus, this.orderTrackingService, customerId, true, orderId, new Callback<Order>() {
         @Override
         public void onError(int errorCode) {
            OrderDetailPresenterV2.this.getView().onLoadFailed();
            OrderDetailPresenterV2.this.getView().showError(4);
            OrderDetailPresenterV2.this.getView().setRefreshing(false);
         }

         @Override
         public void onSuccess(Order order) {
            OrderDetailPresenterV2.this.bindOrder(context, order);
            OrderDetailPresenterV2.this.applyOrderStatus(context, order == null ? null : order.getTrackingStatus(), order != null ? Boolean.valueOf(order.isExpedited()) : null);
            OrderDetailPresenterV2.this.scheduleStatusPolling(order, customerId, context);
            OrderDetailPresenterV2.this.getView().setRefreshing(false);
         }
      });
   }

   /**
    * Same flow as fetchOrderDetails, but uses the refresh request with the flag false and clears
    * the spinner before binding.
    */
   private final void reloadOrderDetails(String orderId, final Context context, NetworkStatus networkStatus, final String customerId) {
      this.view.setRefreshing(true);
      OrderRequests.refreshCustomerOrder(this.ordersRepository, networkStatus, this.orderTrackingService, customerId, false, orderId, new Callback<Order>() {
         @Override
         public void onError(int errorCode) {
            OrderDetailPresenterV2.this.getView().onLoadFailed();
            OrderDetailPresenterV2.this.getView().showError(4);
            OrderDetailPresenterV2.this.getView().setRefreshing(false);
         }

         @Override
         public void onSuccess(Order order) {
            OrderDetailPresenterV2.this.getView().setRefreshing(false);
            OrderDetailPresenterV2.this.bindOrder(context, order);
            OrderDetailPresenterV2.this.applyOrderStatus(context, order == null ? null : order.getTrackingStatus(), order != null ? Boolean.valueOf(order.isExpedited()) : null);
            OrderDetailPresenterV2.this.scheduleStatusPolling(order, customerId, context);
         }
      });
   }

   @Override
   public void cancelOrder(Context context, NetworkStatus networkStatus, String orderId, boolean reload, String customerId) {
      if(customerId != null) {
         if(reload) {
            this.reloadOrderDetails(orderId, context, networkStatus, customerId);
         } else {
            this.fetchOrderDetails(orderId, context, networkStatus, customerId);
         }
      }

   }

   @Override
   public void loadOrderDetails() {
      this.view.showEmptyState();
   }

   @Override
   public void refresh() {
      TimerTask task = pollingTask;
      if(task != null) {
         task.cancel();
      }

      pollingTask = null;
   }

   @Override
   public void returnOrder(final Context context, NetworkStatus networkStatus, String orderId, final String lookupId, final String lookupCode) {
      this.view.setRefreshing(true);
      OrderRequests.findOrder(this.ordersRepository, context, networkStatus, orderId, lookupId, lookupCode, new Callback<Order>() {
         @Override
         public void onError(int errorCode) {
            OrderDetailPresenterV2.this.getView().onLoadFailed();
            if(errorCode == 100) {
               OrderDetailPresenterV2.this.getView().showOrderNotFound();
            } else {
               OrderDetailPresenterV2.this.getView().showError(4);
            }

            OrderDetailPresenterV2.this.getView().setRefreshing(false);
         }

         @Override
         public void onSuccess(Order order) {
            OrderDetailPresenterV2.this.getView().setRefreshing(false);
            OrderDetailPresenterV2.this.bindOrder(context, order);
            OrderDetailPresenterV2.this.applyOrderStatus(context, order == null ? null : order.getTrackingStatus(), order != null ? Boolean.valueOf(order.isExpedited()) : null);
            // With both lookup values null, no polling is scheduled. Otherwise
            // scheduleRefreshPollingTask still polls only expedited orders.
            if(lookupId == null && lookupCode == null) {
               OrderDetailPresenterV2.this.getView().setRefreshing(false);
            } else {
               OrderDetailPresenterV2.this.scheduleRefreshPollingTask(order, lookupId, lookupCode, context);
            }
         }
      });
   }

   /**
    * Called by the lookup polling task. Errors are ignored, so a failed poll changes nothing and
    * the next tick tries again.
    */
   public void refreshTracking(final Context context, NetworkStatus networkStatus, String orderId, String lookupId, String lookupCode) {
      OrderRequests.getOrderTracking(this.ordersRepository, networkStatus, orderId, lookupId, lookupCode, new Callback<TrackingStatus>() {
         @Override
         public void onError(int errorCode) {
         }

         @Override
         public void onSuccess(TrackingStatus trackingInfo) {
            OrderDetailPresenterV2.this.showOrderStatus(context, trackingInfo);
         }
      });
   }

   /**
    * Called by the customer polling task. It follows the same silent-error rule as refreshTracking
    * but fetches tracking by customer id.
    */
   public void pollTracking(final Context context, NetworkStatus networkStatus, String orderId, String customerId) {
      OrderRequests.getCustomerOrderTracking(this.ordersRepository, context, networkStatus, orderId, customerId, new Callback<TrackingStatus>() {
         @Override
         public void onError(int errorCode) {
         }

         @Override
         public void onSuccess(TrackingStatus trackingInfo) {
            OrderDetailPresenterV2.this.showOrderStatus(context, trackingInfo);
         }
      });
   }

   public final OrderDetailContractV2$View getView() {
      return this.view;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
