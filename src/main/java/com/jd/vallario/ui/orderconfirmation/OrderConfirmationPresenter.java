package com.jd.vallario.ui.orderconfirmation;

import android.content.Context;

import core.shared.app.config.Settings;
import core.shared.app.data.Callback;
import core.shared.app.data.cart.CartService;
import core.shared.app.data.cart.notifier.Notifier;
import core.shared.app.data.customer.AddressRepository;
import core.shared.app.data.orders.OrderApi;
import core.shared.app.data.taggstar.TaggStarService;
import core.shared.app.data.taggstar.provider.TaggStarProvider;
import core.shared.app.model.entity.basket.DeliveryOption;
import core.shared.app.model.entity.basket.Order;
import core.shared.app.model.entity.address.Address;
import core.shared.app.model.entity.order.OrderDetails;
import core.shared.app.model.entity.order.OrderInfo;
import core.shared.app.model.entity.order.TrackingResponse;
import core.shared.app.model.entity.currency.CurrencyInfo;
import core.shared.app.model.entity.taggstar.LineItem;
import core.shared.app.model.entity.taggstar.TaggStarOrderData;
import core.shared.app.model.entity.taggstar.TaggStarRequest;
import core.shared.app.model.entity.taggstar.VisitResponse;
import core.shared.app.util.AddressQuery;
import core.shared.app.util.AppConfig;
import core.shared.app.util.SessionManager;
import core.shared.app.util.TextFormatter;

import com.jd.vallario.global.StoreSettings;
import com.jd.vallario.ui.orders.orderdetails.OrderUtils;
import com.jd.vallario.ui.melneto.MelneToUiUtil;
import com.jd.vallario.util.validation.rules.Validator;
import com.privirio.meshcommercesdk.retrofit.service.ordertracking.OrderTrackingService;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the OrderConfirmation screen. This handles:
 * <ol>
 * <li>Showing the order number and delivery address.</li>
 * <li>Removing the added items from the cart.</li>
 * <li>Reset the state so that new orders can be placed.</li>
 * <li>Call the Melneto endpoint to track orders.</li>
 * </ol>
 */
public class OrderConfirmationPresenter implements OrderConfirmationContract$Presenter {

    private final OrderConfirmationContract$View view;
    private final CartService orderRepository;
    private final AddressRepository trackingRepository;
    private final OrderApi orderApi;
    private final Notifier cartManager;

    /**
     * Stays null until loadOrderDetails runs. Until then showOrderId passes null to the view, and
     * both fetch methods return without a request.
     */
    private String orderId = null;

    public OrderConfirmationPresenter(OrderConfirmationContract$View view,
                                      CartService orderRepository,
                                      AddressRepository trackingRepository,
                                      OrderApi orderApi,
                                      Notifier cartManager) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.trackingRepository = trackingRepository;
        this.orderApi = orderApi;
        this.cartManager = cartManager;

        // Registers this presenter with the view before any other call, so the view can call back
        // into it at once.
        view.setPresenter(this);
    }

    /**
     * Method required by the MVP architectural pattern.
     */
    @Override
    public void start() {
    }

    /**
     * Sends the ordered line items to the Melneto endpoint.
     */
    @Override
    public void trackPurchase() {

        // The Melneto id is looked up by the store's country code. When it is null or empty, the
        // line items below are still built but nothing is sent.
        String melnetoId = Settings.getInstance().getMelneToId(StoreSettings.getInstance().getCountryCode());

        // Send order tracking info with regard to melneto ID availability.
        ArrayList<LineItem> lineItems = new ArrayList<>();
        // Pending orders are added first, then the items of each order by index, all into one
        // list.
        addLineItems(getOrders(), lineItems);
        int numOrders = getOrderCount();
        if (numOrders != 0) {
            for (int i = 0; i < numOrders; i++) {
                addLineItems(getOrderItems(i), lineItems);
            }
        }

        if ((melnetoId != null) && (melnetoId.length() > 0)) {
            TaggStarService melnetoService = TaggStarService.INSTANCE.create(TaggStarProvider.INSTANCE.get());

            TaggStarOrderData orderData = new TaggStarOrderData(
                    getOrderTotal(),
                    getCurrency(),
                    getOrderNumber(),
                    lineItems
            );
            TaggStarRequest request = new TaggStarRequest(
                    MelneToUiUtil.INSTANCE.getTrackingId(),
                    MelneToUiUtil.INSTANCE.getSiteId(),
                    orderData
            );
            // Fire-and-forget: success and error are both ignored, so a failed tracking call never
            // affects the confirmation screen.
            melnetoService.sendVisit(new AddressQuery(view.getContext()), melnetoId, request, new Callback<VisitResponse>() {

                @Override
                public void onSuccess(VisitResponse data) {

                }

                @Override
                public void onError(int errorType) {

                }
            });
        }
    }

    /**
     * @param orders list of ordered items to add their details to the requesting lineItems list
     * @param lineItems the list to hold all the items needs to be used in the tagstar call
     */
    private void addLineItems(List<Order> orders, List<LineItem> lineItems) {
        // A null list adds nothing, so getOrderItems returning null for a missing order is
        // harmless here.
        if (orders != null) {
            for (Order item : orders) {
                // The amount must be a numeric string, for example "49.99" becomes 49.99. A null
                // or non-numeric amount throws and stops trackPurchase.
                double price = Double.parseDouble(item.getPrice().getAmount());
                lineItems.add(new LineItem(price, item.getQuantity(), item.getName()));
            }
        }
    }

    /**
     * Calls the view to show order ID.
     */
    @Override
    public void showOrderId() {
        view.displayOrderId(orderId);
    }

    /**
     * Calls the formatter to show the total price text.
     */
    @Override
    public String getPriceText() {
        return TextFormatter.getInstance().formatPrice(trackingRepository.getQuery());
    }

    /**
     * Calls the view to display the selected delivery option.
     */
    @Override
    public void showDeliveryOption() {
        // The delivery option is read by the cart's order id and must not be null, because its
        // name is read directly.
        DeliveryOption deliveryOption = AppConfig.getInstance().getDeliveryOption(orderRepository.getOrderId());

        // If there is no name to be displayed, show placeholder.
        String deliveryName;
        if (deliveryOption.getName() != null) {
            deliveryName = deliveryOption.getName();
        } else {
            deliveryName = "Delivery Option Name Placeholder";
        }
        view.displayDeliveryName(deliveryName);

        // If there is no description to be displayed, show placeholder.
        if (deliveryOption.getDescription() != null) {
            String description = deliveryOption.getDescription();
            view.displayDeliveryDescription(description);
        } else {
            view.displayDeliveryDescription("Delivery Option Description Placeholder");
        }

        // Call the view to show currency name and symbol.
        CurrencyInfo currencyInfo = AppConfig.getInstance().getCurrencyInfo(orderRepository.getOrderId());
        // The currency info must exist for this order id, or this line throws.
        view.displayCurrency(currencyInfo.getName(), currencyInfo.getSymbol());
    }

    /**
     * @return the registered address of the shipping method.
     */
    @Override
    public Address getShippingInfo() {
        return AppConfig.getInstance().getShippingAddress(orderRepository.getOrderId());
    }

    /**
     * @param index the target order index.
     * @return Order referenced by its index inside the order list.
     */
    @Override
    public Order getOrder(int index) {
        Order order = null;

        List<Order> orderList = AppConfig.getInstance().getOrderList(orderRepository.getOrderId());

        if (orderList != null) {
            // Validate that the order list is larger than the target index.
            if (orderList.size() > index) {
                order = orderList.get(index);
            }
        }

        return order;
    }

    /**
     * @param index the target order index.
     * @return Products list of the target order.
     */
    @Override
    public List<Order> getOrderItems(int index) {
        List<Order> orderItems = null;

        Order order = getOrder(index);
        if (order != null) {
            // Null when there is no order at this index; callers must accept a null list.
            orderItems = order.getItems();
        }

        return orderItems;
    }

    /**
     * @return number of entities in order list.
     */
    @Override
    public int getOrderCount() {
        // The order list must be non-null here, because size() is called on it directly.
        return AppConfig.getInstance().getOrderList(orderRepository.getOrderId()).size();
    }

    @Override
    public List<Order> getOrders() {
        return AppConfig.getInstance().getPendingOrders(orderRepository.getOrderId());
    }

    @Override
    public boolean isOrderListEmpty() {
        // The pending order list must be non-null, because size() is called on it directly.
        return (AppConfig.getInstance().getPendingOrders(orderRepository.getOrderId()).size() == 0);
    }

    /**
     * Clears the placed orders and the cart, drops the tracking data
     * of users that are not logged in and marks the session inactive.
     */
    @Override
    public void reset(Context context) {
        // The orders and cart are cleared before notifyChanged, so listeners see the empty cart.
        // The session is marked inactive last.
        orderRepository.clearOrders();
        orderRepository.clearCart(context);

        // Tracking data is kept for logged-in users and dropped only for guests.
        if (!trackingRepository.isLoggedIn(context)) {
            trackingRepository.clearTracking();
        }

        cartManager.notifyChanged(context);

        SessionManager.getInstance().setSessionActive(false);
    }

    @Override
    public String getDeliveryText() {
        return TextFormatter.getInstance().formatDelivery(trackingRepository.getQuery());
    }

    @Override
    public void showDeliveryText() {
        String deliveryText = TextFormatter.getInstance().formatDelivery(trackingRepository.getQuery());
        // Null or empty text is not shown, and the view keeps whatever it last displayed.
        if (deliveryText != null && !deliveryText.isEmpty()) {
            view.displayText(deliveryText);
        }
    }

    @Override
    public void showTotalText() {
        String total = TextFormatter.getInstance().formatPrice(trackingRepository.getQuery());
        // Same rule as showDeliveryText: a blank total leaves the view unchanged.
        if (total != null && !total.isEmpty()) {
            view.displayText(total);
        }
    }

    @Override
    public Address getPaymentInfo() {
        return trackingRepository.getAddress();
    }

    public String getCurrency() {
        return AppConfig.getInstance().getCurrencyCode(orderRepository.getOrderId());
    }

    public String getOrderNumber() {
        return AppConfig.getInstance().getOrderNumber(orderRepository.getOrderId());
    }

    public double getOrderTotal() {
        // The total comes back as a string, for example "120.50" becomes 120.5. A null or
        // non-numeric value throws.
        return Double.parseDouble(AppConfig.getInstance().getOrderTotal(orderRepository.getOrderId()));
    }

    @Override
    public void loadOrderDetails(final Context context, AddressQuery context2, OrderTrackingService orderTrackingService, String id) {
        // Stored before either fetch, because both fetch methods and showOrderId read this field.
        orderId = id;

        // Guest orders are looked up by email and shipping postcode. Other orders go through
        // tracking, with the query's order id passed in the zipcode position.
        if (trackingRepository.getQuery().isGuestOrder()) {
            String postcode = AppConfig.getInstance().getShippingAddress(orderRepository.getOrderId()).getPostcode();
            fetchOrderSummary(context, context2, trackingRepository.getQuery().getEmail(), postcode);
        } else {
            fetchTrackingInfo(context, context2, orderTrackingService, trackingRepository.getQuery().getOrderId());
        }
    }

    private void fetchTrackingInfo(final Context context, AddressQuery addressQuery, OrderTrackingService orderTrackingService, String zipcode) {
        // Without both values no request is made, and the view never gets onOrderLoaded.
        if (orderId == null || zipcode == null) {
            return;
        }

        orderApi.getTracking(addressQuery, orderTrackingService, zipcode, false, orderId, new Callback<TrackingResponse>() {

            @Override
            public void onSuccess(TrackingResponse data) {
                // Only a successful response updates the view; a failed response leaves the screen
                // as it was.
                if (data.isSuccess()) {

                    // Extract order data from response
                    String summary = data.getTrackingInfo().getStatus();

                    // Call view to display the order data
                    view.displayOrderSummary(summary, data.getOrderId());
                    view.onOrderLoaded();
                }
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }

    private void fetchOrderSummary(Context context, AddressQuery addressQuery, String email, String zipcode) {
        // Needs a non-empty orderId plus either a valid email or a non-empty postcode. A null
        // email with a postcode present still sends the request.
        if (orderId == null || orderId.isEmpty() || ((email == null || !Validator.isValid(email)) && (zipcode == null || zipcode.isEmpty()))) {
            return;
        }

        orderApi.getOrderDetails(addressQuery, orderId, email, zipcode, new Callback<OrderDetails>() {

            @Override
            public void onSuccess(OrderDetails data) {
                if (data.isSuccess()) {
                    OrderInfo orderInfo = data.getOrderInfo();

                    // Check response data exists
                    if (orderInfo != null) {
                        // The summary is built only when payment and shipping are both present.
                        // Otherwise onOrderLoaded is never called.
                        if (orderInfo.getPayment() != null && orderInfo.getShipping() != null) {
                            // Extract order data from response
                            String summary = OrderUtils.INSTANCE.buildSummary(context, orderInfo, data.getOrderId());

                            // Call view to display the order data
                            view.displayOrderSummary(summary, data.getOrderId());
                            view.onOrderLoaded();
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }
}
