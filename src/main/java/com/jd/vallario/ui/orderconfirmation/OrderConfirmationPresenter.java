package com.jd.vallario.ui.orderconfirmation;

import android.content.Context;

import callbacks.Callback;
import com.vallario.domain.repositories.CartRepository;
import core.shared.app.data.cart.notifier.Notifier;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.OrdersRepository;
import com.vallario.domain.repositories.MelneToRepository;
import core.shared.app.data.taggstar.provider.TaggStarProvider;
import com.commerce.core.data.melneto.MelneToRequests;
import com.commerce.core.data.orders.OrderRequests;
import com.vallario.domain.entities.cart.Delivery;
import com.vallario.domain.entities.cart.Content;
import com.vallario.domain.entities.customer.Address;
import com.vallario.domain.entities.order.Order;
import com.vallario.domain.entities.order.TrackingStatus;
import com.vallario.domain.common.Currency;
import com.vallario.domain.entities.melneto.Experience;
import com.vallario.domain.entities.melneto.OrderItemsItem;
import com.vallario.domain.entities.melneto.OrderConversion;
import com.vallario.domain.entities.melneto.MelneToResponse;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.common.DefaultAppNetworkStatus;
import com.vallario.domain.util.CartUtil;
import core.shared.app.util.SessionManager;

import com.jd.vallario.ui.orders.orderdetails.OrderUtils;
import com.jd.vallario.ui.melneto.MelneToUiUtil;
import com.vallario.domain.common.validation.expressions.StringValidation;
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
    private final CartRepository orderRepository;
    private final CustomerRepository trackingRepository;
    private final OrdersRepository orderApi;
    private final Notifier cartManager;

    /**
     * Stays null until loadOrderDetails runs. Until then showOrderId passes null to the view, and
     * both fetch methods return without a request.
     */
    private String orderId = null;

    public OrderConfirmationPresenter(OrderConfirmationContract$View view,
                                      CartRepository orderRepository,
                                      CustomerRepository trackingRepository,
                                      OrdersRepository orderApi,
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

        // The Melneto id is the store's site key. When it is null or empty, the line items below
        // are still built but nothing is sent.
        String melnetoId = TaggStarProvider.INSTANCE.get().getMelneToSiteKey();

        // Send order tracking info with regard to melneto ID availability.
        ArrayList<OrderItemsItem> lineItems = new ArrayList<>();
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
            MelneToRepository melnetoService = TaggStarProvider.INSTANCE.get();

            com.vallario.domain.entities.melneto.Order orderData = new com.vallario.domain.entities.melneto.Order(
                    getOrderTotal(),
                    getCurrency(),
                    getOrderNumber(),
                    lineItems
            );
            // The experience is the app's own, as the confirmation view model sends without a
            // configured one.
            OrderConversion request = new OrderConversion(
                    MelneToUiUtil.getVisitor(),
                    new Experience("app"),
                    orderData
            );
            // Fire-and-forget: success and error are both ignored, so a failed tracking call never
            // affects the confirmation screen.
            MelneToRequests.sendVisit(melnetoService, new DefaultAppNetworkStatus(view.getContext()), melnetoId, request, new Callback<MelneToResponse>() {

                @Override
                public void onSuccess(MelneToResponse data) {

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
    private void addLineItems(List<Content> orders, List<OrderItemsItem> lineItems) {
        // A null list adds nothing, so getOrderItems returning null for a missing order is
        // harmless here.
        if (orders != null) {
            for (Content item : orders) {
                // The amount must be a numeric string, for example "49.99" becomes 49.99. A null
                // or non-numeric amount throws and stops trackPurchase.
                double price = Double.parseDouble(item.getUnitPrice().getAmount());
                lineItems.add(new OrderItemsItem(price, item.getQuantity(), item.getName()));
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
        return CartUtil.Companion.getInstance().getFormattedTotal(orderRepository.getPeekCart());
    }

    /**
     * Calls the view to display the selected delivery option.
     */
    @Override
    public void showDeliveryOption() {
        // The delivery option is read from the order's cart and must not be null, because its
        // name is read directly.
        Delivery deliveryOption = CartUtil.Companion.getInstance().getDeliveryOption(orderRepository.getPeekCart());

        // If there is no name to be displayed, show placeholder.
        String deliveryName;
        if (deliveryOption.getDeliveryMethodDisplayName() != null) {
            deliveryName = deliveryOption.getDeliveryMethodDisplayName();
        } else {
            deliveryName = "Delivery Option Name Placeholder";
        }
        view.displayDeliveryName(deliveryName);

        // If there is no description to be displayed, show placeholder.
        if (deliveryOption.getDeliveryMethodDescription() != null) {
            String description = deliveryOption.getDeliveryMethodDescription();
            view.displayDeliveryDescription(description);
        } else {
            view.displayDeliveryDescription("Delivery Option Description Placeholder");
        }

        // Call the view to show currency name and symbol.
        Currency currencyInfo = Currency.valueOf(CartUtil.Companion.getInstance().getCurrency(orderRepository.getPeekCart()));
        // The cart's currency must be a known one, or this line throws.
        view.displayCurrency(currencyInfo.getCurrency(), currencyInfo.getCurrencySymbol());
    }

    /**
     * @return the registered address of the shipping method.
     */
    @Override
    public Address getShippingInfo() {
        return CartUtil.Companion.getInstance().getDeliveryAddress(orderRepository.getPeekCart());
    }

    /**
     * @param index the target order index.
     * @return Order referenced by its index inside the order list.
     */
    @Override
    public Content getOrder(int index) {
        Content order = null;

        List<Content> orderList = CartUtil.Companion.getInstance().getPromoGroups(orderRepository.getPeekCart());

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
    public List<Content> getOrderItems(int index) {
        List<Content> orderItems = null;

        Content order = getOrder(index);
        if (order != null) {
            // Null when there is no order at this index; callers must accept a null list.
            orderItems = order.getProducts();
        }

        return orderItems;
    }

    /**
     * @return number of entities in order list.
     */
    @Override
    public int getOrderCount() {
        // The order list must be non-null here, because size() is called on it directly.
        return CartUtil.Companion.getInstance().getPromoGroups(orderRepository.getPeekCart()).size();
    }

    @Override
    public List<Content> getOrders() {
        return CartUtil.Companion.getInstance().getBasketItems(orderRepository.getPeekCart());
    }

    @Override
    public boolean isOrderListEmpty() {
        // The pending order list must be non-null, because size() is called on it directly.
        return (CartUtil.Companion.getInstance().getBasketItems(orderRepository.getPeekCart()).size() == 0);
    }

    /**
     * Clears the placed orders and the cart, drops the tracking data
     * of users that are not logged in and marks the session inactive.
     */
    @Override
    public void reset(Context context) {
        // The orders and cart are cleared before notifyChanged, so listeners see the empty cart.
        // The session is marked inactive last.
        orderRepository.resetDeliveryMethods();
        orderRepository.reset();

        // Tracking data is kept for logged-in users and dropped only for guests.
        if (!trackingRepository.isLoggedIn()) {
            trackingRepository.logoutAndReset();
        }

        cartManager.notifyChanged(context);

        SessionManager.getInstance().setSessionActive(false);
    }

    @Override
    public String getDeliveryText() {
        return CartUtil.Companion.getInstance().getDefaultDeliveryMethodName(orderRepository.getPeekCart());
    }

    @Override
    public void showDeliveryText() {
        String deliveryText = CartUtil.Companion.getInstance().getDefaultDeliveryMethodName(orderRepository.getPeekCart());
        // Null or empty text is not shown, and the view keeps whatever it last displayed.
        if (deliveryText != null && !deliveryText.isEmpty()) {
            view.displayText(deliveryText);
        }
    }

    @Override
    public void showTotalText() {
        String total = CartUtil.Companion.getInstance().getFormattedTotal(orderRepository.getPeekCart());
        // Same rule as showDeliveryText: a blank total leaves the view unchanged.
        if (total != null && !total.isEmpty()) {
            view.displayText(total);
        }
    }

    @Override
    public Address getPaymentInfo() {
        return trackingRepository.getBillingAddress();
    }

    public String getCurrency() {
        return CartUtil.Companion.getInstance().getCurrency(orderRepository.getPeekCart());
    }

    public String getOrderNumber() {
        return CartUtil.Companion.getInstance().getCartId(orderRepository.getPeekCart());
    }

    public double getOrderTotal() {
        // The total comes back as a string, for example "120.50" becomes 120.5. A null or
        // non-numeric value throws.
        return Double.parseDouble(CartUtil.Companion.getInstance().total(orderRepository.getPeekCart()));
    }

    @Override
    public void loadOrderDetails(final Context context, NetworkStatus context2, OrderTrackingService orderTrackingService, String id) {
        // Stored before either fetch, because both fetch methods and showOrderId read this field.
        orderId = id;

        // Guest orders are looked up by email and shipping postcode. Other orders go through
        // tracking, with the customer's id passed in the zipcode position.
        if (trackingRepository.peekCustomer().isGuest()) {
            String postcode = CartUtil.Companion.getInstance().getDeliveryAddress(orderRepository.getPeekCart()).getPostcode();
            fetchOrderSummary(context, context2, trackingRepository.peekCustomer().getEmail(), postcode);
        } else {
            fetchTrackingInfo(context, context2, orderTrackingService, trackingRepository.peekCustomer().getID());
        }
    }

    private void fetchTrackingInfo(final Context context, NetworkStatus addressQuery, OrderTrackingService orderTrackingService, String zipcode) {
        // Without both values no request is made, and the view never gets onOrderLoaded.
        if (orderId == null || zipcode == null) {
            return;
        }

        OrderRequests.getCustomerOrderTracking(orderApi, context, addressQuery, orderId, zipcode, new Callback<TrackingStatus>() {

            @Override
            public void onSuccess(TrackingStatus data) {
                // Only a successful response updates the view; a failed response leaves the screen
                // as it was.
                if (data != null) {

                    // Extract order data from response
                    String summary = data.getStatusCode();

                    // Call view to display the order data
                    view.displayOrderSummary(summary, data.getOrderID());
                    view.onOrderLoaded();
                }
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }

    private void fetchOrderSummary(Context context, NetworkStatus addressQuery, String email, String zipcode) {
        // Needs a non-empty orderId plus either a valid email or a non-empty postcode. A null
        // email with a postcode present still sends the request.
        if (orderId == null || orderId.isEmpty() || ((email == null || !StringValidation.INSTANCE.isValidEmail(email)) && (zipcode == null || zipcode.isEmpty()))) {
            return;
        }

        OrderRequests.findOrder(orderApi, context, addressQuery, orderId, email, zipcode, new Callback<Order>() {

            @Override
            public void onSuccess(Order data) {
                if (data != null) {
                    Order orderInfo = data;

                    // Check response data exists
                    if (orderInfo != null) {
                        // The summary is built only when payment and shipping are both present.
                        // Otherwise onOrderLoaded is never called.
                        if (orderInfo.getPaymentDetails() != null && orderInfo.getDeliveryMethod() != null) {
                            // Extract order data from response
                            String summary = OrderUtils.INSTANCE.buildSummary(context, orderInfo, data.getClientID());

                            // Call view to display the order data
                            view.displayOrderSummary(summary, data.getClientID());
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
