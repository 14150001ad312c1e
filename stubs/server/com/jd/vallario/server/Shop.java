// Stand-in for the shop's REST API: the shop's in-memory data (catalogue, stores, delivery methods,
// gift cards, customers and their tokens, baskets, wishlists, orders), seeded at start, and the rules
// that compute each answer of ShopServer from it. JSON names follow the app's Gson entities.
package com.jd.vallario.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jd.vallario.server.ShopServer.HttpError;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class Shop {

    public static final String CURRENCY = "GBP";
    public static final String HOST = "https://prod.commerce.example";
    static final BigDecimal FREE_DELIVERY_FROM = new BigDecimal("60.00");
    static final int MAX_LINE_QUANTITY = 10;
    /** A customisable product's name print: its price a unit and the name's most characters. */
    static final BigDecimal PRINT_PRICE = new BigDecimal("5.00");
    static final int PRINT_LENGTH = 12;

    public final Map<String, Product> products = new LinkedHashMap<>();
    public final Map<String, String> categories = new LinkedHashMap<>();
    public final Map<String, Store> stores = new LinkedHashMap<>();
    public final Map<String, DeliveryMethod> deliveryMethods = new LinkedHashMap<>();
    public final Map<String, GiftCard> giftCards = new LinkedHashMap<>();
    public final Map<String, Place> places = new LinkedHashMap<>();
    public final Map<String, Customer> customers = new LinkedHashMap<>();
    public final Map<String, Cart> carts = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** The query of each Redeye tracking request, in the order they came. */
    public final List<Map<String, String>> redeyeEvents = new java.util.concurrent.CopyOnWriteArrayList<>();
    final Map<String, String> accessTokens = new LinkedHashMap<>();
    final Map<String, String> refreshTokens = new LinkedHashMap<>();
    final Map<String, Long> tokenIssued = new LinkedHashMap<>();
    static final int ACCESS_TOKEN_SECONDS = 3600;
    static final long TRANSFER_MINUTES = 15;
    final Map<String, CartTransfer> cartTransfers = new LinkedHashMap<>();
    private final AtomicInteger sequence = new AtomicInteger(1000);
    /** The latest release of the app that the shop offers, and whether the shop is open (the start sets them). */
    public volatile String appVersion = System.getProperty("shop.appVersion", "6.11.9.507");
    public volatile boolean open = Boolean.parseBoolean(System.getProperty("shop.open", "true"));
    /** Whether the card gateway authorises card payments: a payment stand-in takes no money unless a test sets this. */
    public volatile boolean cardPaymentsAuthorised;

    public Shop() {
        seed();
    }

    // ---- the seeded data -------------------------------------------------------------------

    private void seed() {
        categories.put("men/footwear", "Men's Footwear");
        categories.put("women/clothing", "Women's Clothing");
        categories.put("kids/footwear", "Kids' Footwear");
        categories.put("accessories/bags", "Bags");
        product("100101", "Strider Runner 2", "Strider", "Black/White", "men/footwear", "89.99", null,
                "7:5", "8:3", "9:0", "10:2", "11:4");
        product("100102", "Keel Court Low", "Keel", "White", "men/footwear", "64.99", "74.99",
                "7:2", "8:6", "9:1", "10:0");
        product("100201", "Northpeak Fleece Hoodie", "Northpeak", "Grey", "women/clothing", "45.00", null,
                "XS:3", "S:5", "M:8", "L:0");
        products.get("100201").customisable = true; // the hoodie takes a printed name
        product("100202", "Lumo Track Pants", "Lumo", "Navy", "women/clothing", "35.00", "40.00",
                "S:4", "M:2", "L:6");
        product("100301", "Strider Junior Runner", "Strider", "Blue", "kids/footwear", "39.99", null,
                "3:2", "4:4", "5:1");
        product("100401", "Keel Crossbody Bag", "Keel", "Black", "accessories/bags", "20.00", null,
                "ONE SIZE:12");
        // A category of one full page of the product list (24 products) and one product more.
        categories.put("men/socks", "Men's Socks");
        for (int i = 1; i <= 25; i++) {
            product(String.valueOf(100500 + i), "Lumo Sport Sock " + i, "Lumo", "White", "men/socks", (4 + i) + ".00", null, "ONE SIZE:20");
        }
        // An e-gift card: its one size is its value, and the product page has it customised first.
        product("900001", "E-Gift Card", "Gift Card", "Digital", "giftcards", "25.00", null, "25.00:1000");
        products.get("900001").type = "VIRTUAL_GIFTCARD";

        store("S001", "Manchester Arndale", "49 Market Street", "Manchester", "M4 3AQ", 53.4833, -2.2393);
        store("S002", "Leeds Trinity", "27 Albion Street", "Leeds", "LS1 5AT", 53.7963, -1.5446);
        store("S003", "London Oxford Street", "360 Oxford Street", "London", "W1C 1JN", 51.5149, -0.1480);
        store("S004", "Birmingham Bullring", "Upper Mall East", "Birmingham", "B5 4BE", 52.4774, -1.8936);
        int index = 0;
        for (Product product : products.values()) {
            for (Size size : product.sizes) {
                int storeIndex = 0;
                for (Store store : stores.values()) {
                    store.stock.put(size.sku, (index + storeIndex * 3) % 4);
                    storeIndex++;
                }
                index++;
            }
        }
        for (Store store : stores.values()) places.put(store.town.toLowerCase(Locale.ROOT), new Place(store.latitude, store.longitude));
        places.put("salford", new Place(53.4875, -2.2901));
        places.put("bradford", new Place(53.7950, -1.7594));
        places.put("oxford", new Place(51.7520, -1.2577));
        places.put("coventry", new Place(52.4068, -1.5197));
        places.put("M", places.get("manchester"));
        places.put("LS", places.get("leeds"));
        places.put("B", places.get("birmingham"));
        for (String area : List.of("W", "WC", "EC", "N", "E", "SE", "SW", "NW")) places.put(area, places.get("london"));

        deliveryMethods.put("STD", new DeliveryMethod("STD", "Standard Delivery", "3 to 5 working days", "3.99", false));
        deliveryMethods.put("NDD", new DeliveryMethod("NDD", "Next Day Delivery", "Order by 9pm", "6.99", false));
        deliveryMethods.put("CNC", new DeliveryMethod("CNC", "Click & Collect", "Collect from a store", "0.00", true));
        deliveryMethods.put("NOM", new DeliveryMethod("NOM", "Nominated Day Delivery", "Choose your delivery day", "7.99", false));

        giftCards.put("6330000000000001", new GiftCard("6330000000000001", "1234", "25.00"));
        giftCards.put("6330000000000002", new GiftCard("6330000000000002", "5678", "150.00"));
        giftCards.put("6330000000000003", new GiftCard("6330000000000003", "9012", "100.00"));

        for (int house = 1; house <= 3; house++) {
            addressBook.add(new String[] {house + " Quay Street", "Bristol", "BS1 4DJ"});
            addressBook.add(new String[] {house + " Park Row", "Leeds", "LS1 5HD"});
        }
    }

    /** The email addresses that the newsletter sign-up took. */
    public final java.util.Set<String> newsletterSubscribers = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** The postal addresses that the address look-up knows: house and street, town, postcode. */
    public final List<String[]> addressBook = new ArrayList<>();

    /** The known addresses at a postcode (spaces and case aside), or whose text holds the query. */
    public List<Map<String, Object>> lookupAddresses(String postcode, String query) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = 0; i < addressBook.size(); i++) {
            String[] entry = addressBook.get(i);
            String text = String.join(", ", entry);
            boolean match = postcode != null ? squash(entry[2]).equals(squash(postcode)) : squash(text).contains(squash(query));
            if (match) found.add(Json.obj("ID", "A" + i, "address1", entry[0], "town", entry[1], "postcode", entry[2],
                    "country", "United Kingdom", "locale", "gb", "addressString", text, "links", List.of(Json.obj("rel", "select"))));
        }
        return found;
    }

    private static String squash(String text) {
        return String.valueOf(text).replace(" ", "").replace(",", "").toLowerCase(Locale.ROOT);
    }

    private void product(String plu, String name, String brand, String colour, String category, String price,
                         String previousPrice, String... sizes) {
        Product product = new Product(plu, name, brand, colour, category, new BigDecimal(price),
                previousPrice == null ? null : new BigDecimal(previousPrice));
        int index = 1;
        for (String size : sizes) {
            String[] parts = size.split(":");
            product.sizes.add(new Size(parts[0], plu + "." + String.format("%04d", index),
                    "50" + plu + String.format("%04d", index), Integer.parseInt(parts[1]), product));
            index++;
        }
        products.put(plu, product);
    }

    private void store(String id, String name, String street, String town, String postcode, double latitude, double longitude) {
        stores.put(id, new Store(id, name, street, town, postcode, latitude, longitude));
    }

    public synchronized String nextId(String prefix) {
        return prefix + sequence.incrementAndGet();
    }

    // ---- catalogue ---------------------------------------------------------------------------

    public Size size(String sku) {
        for (Product product : products.values()) {
            for (Size size : product.sizes) {
                if (size.sku.equals(sku)) return size;
            }
        }
        throw new HttpError(404, "SKU_NOT_FOUND", "no product with SKU " + sku);
    }

    public Product product(String pluOrSku) {
        Product product = products.get(pluOrSku);
        if (product != null) return product;
        return size(pluOrSku).product;
    }

    /** Products of a category path (or of all), filtered by a search text, sorted and paged. */
    public List<Product> findProducts(String categoryPath, String text, String sort) {
        List<Product> found = new ArrayList<>();
        for (Product product : products.values()) {
            boolean inCategory = categoryPath == null || categoryPath.isEmpty() || product.category.startsWith(categoryPath);
            boolean matches = text == null || text.isBlank() || product.matches(text);
            if (inCategory && matches) found.add(product);
        }
        if ("price-low-high".equals(sort)) found.sort(Comparator.comparing(product -> product.price));
        if ("price-high-low".equals(sort)) found.sort(Comparator.comparing((Product product) -> product.price).reversed());
        return found;
    }

    // ---- customers and tokens ----------------------------------------------------------------

    public synchronized Customer register(JsonObject body) {
        String email = string(body, "email");
        String password = string(body, "password");
        if (email == null || !email.contains("@")) throw new HttpError(400, "CUSTOMER_POST_1", "an email address is needed");
        // A guest checks out without a password.
        boolean guest = body.has("isGuest") && !body.get("isGuest").isJsonNull() && body.get("isGuest").getAsBoolean();
        if (!guest && (password == null || password.length() < 6)) throw new HttpError(400, "CUSTOMER_POST_3", "the password is too short");
        for (Customer customer : customers.values()) {
            if (customer.email.equalsIgnoreCase(email)) throw new HttpError(409, "CUSTOMER_POST_2", "a customer with this email exists");
        }
        Customer customer = new Customer(nextId("C"), email.toLowerCase(Locale.ROOT), password);
        customer.update(body, this);
        customers.put(customer.id, customer);
        return customer;
    }

    /** The OAuth2 token endpoint: the password and the refresh_token grants. */
    public synchronized Map<String, Object> token(String storeName, Map<String, String> form) {
        String grant = form.getOrDefault("grant_type", "");
        Customer customer = null;
        if (grant.equals("password")) {
            for (Customer candidate : customers.values()) {
                if (candidate.email.equalsIgnoreCase(form.getOrDefault("username", ""))
                        && candidate.password.equals(form.get("password"))) customer = candidate;
            }
        } else if (grant.equals("refresh_token")) {
            String customerId = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
            if (customerId != null) {
                customer = customers.get(customerId);
                accessTokens.values().removeIf(customerId::equals);
            }
        }
        if (customer == null) throw new HttpError(401, "invalid_grant", "wrong email, password or refresh token");
        String accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        accessTokens.put(accessToken, customer.id);
        refreshTokens.put(refreshToken, customer.id);
        tokenIssued.put(accessToken, System.currentTimeMillis());
        return Json.obj("access_token", accessToken, "refresh_token", refreshToken, "token_type", "bearer",
                "expires_in", ACCESS_TOKEN_SECONDS, "refresh_token_expires_in", 2592000,
                "customer_id", HOST + "/stores/" + storeName + "/customers/" + customer.id);
    }

    /** The access tokens' hour passes: each that the server gave out is expired (the refresh tokens stay). */
    public synchronized void expireAccessTokens() {
        tokenIssued.replaceAll((token, issued) -> 0L);
    }

    /** The customer whose bearer token the request carries; it must be the one the path names. */
    public synchronized Customer authorised(ShopServer.Request request, String customerId) {
        String header = request.authorization;
        String token = header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : "";
        Long issued = tokenIssued.get(token);
        String holder = issued != null && System.currentTimeMillis() - issued < ACCESS_TOKEN_SECONDS * 1000L ? accessTokens.get(token) : null;
        if (holder == null) throw new HttpError(401, "UNAUTHORISED", "a valid access token is needed");
        if (customerId != null && !holder.equals(customerId)) throw new HttpError(403, "FORBIDDEN", "not this customer's data");
        return customers.get(holder);
    }

    // ---- baskets -----------------------------------------------------------------------------

    public synchronized Cart createCart(String storeName, JsonObject body) {
        Cart cart = new Cart(nextId("B"), storeName);
        // A new basket is delivered by standard delivery until the customer picks another method.
        cart.deliveryMethod = deliveryMethods.get("STD");
        carts.put(cart.id, cart);
        updateCart(cart, body);
        return cart;
    }

    public synchronized Cart cart(String cartId) {
        Cart cart = carts.get(cartId);
        if (cart == null) throw new HttpError(404, "CART_NOT_FOUND", "no basket " + cartId);
        return cart;
    }

    /**
     * A PUT or POST of a basket: each part the body holds changes the basket. "contents" replaces
     * the lines (the same SKU twice adds up; a line's name print goes with it), "delivery" picks a delivery method, the addresses,
     * "customer", "discountCodes" and "giftcards" set theirs; an empty body clears the delivery
     * address.
     */
    public synchronized void updateCart(Cart cart, JsonObject body) {
        if (cart.paid) throw new HttpError(409, "CART_PAID", "the basket is paid");
        if (body.has("contents") && body.get("contents").isJsonArray()) {
            Map<String, Integer> lines = new LinkedHashMap<>();
            Map<String, String> prints = new LinkedHashMap<>();
            for (JsonElement element : body.getAsJsonArray("contents")) {
                JsonObject line = element.getAsJsonObject();
                String sku = string(line, "SKU");
                if (sku == null) continue;
                int quantity = line.has("quantity") && !line.get("quantity").isJsonNull() ? line.get("quantity").getAsInt() : 1;
                lines.merge(size(sku).sku, quantity, Integer::sum);
                String print = print(line, size(sku));
                if (print != null) prints.put(size(sku).sku, print);
            }
            lines.values().removeIf(quantity -> quantity <= 0);
            for (Map.Entry<String, Integer> line : lines.entrySet()) {
                Size size = size(line.getKey());
                if (line.getValue() > MAX_LINE_QUANTITY) throw new HttpError(400, "CART_POST_20", "at most " + MAX_LINE_QUANTITY + " of one product");
                if (line.getValue() > size.stock) throw new HttpError(400, "CART_POST_STOCK", "only " + size.stock + " of " + size.sku + " in stock");
            }
            cart.lines.clear();
            cart.lines.putAll(lines);
            cart.prints.clear();
            cart.prints.putAll(prints);
        }
        JsonObject delivery = body.has("delivery") && body.get("delivery").isJsonObject() ? body.getAsJsonObject("delivery") : body;
        String methodId = string(delivery, "deliveryMethodID");
        if (methodId != null) {
            DeliveryMethod method = deliveryMethods.get(methodId);
            if (method == null) throw new HttpError(400, "CART_DELIVERY", "no delivery method " + methodId);
            cart.deliveryMethod = method;
            String storeId = string(delivery, "storeID");
            if (storeId == null) storeId = string(delivery, "storeId");
            if (method.clickAndCollect) {
                if (storeId == null || !stores.containsKey(storeId)) throw new HttpError(400, "CART_DELIVERY", "click and collect needs a store");
                cart.collectionStore = stores.get(storeId);
                // The cart is collected at the store, so the store's address is its delivery address.
                Store store = cart.collectionStore;
                cart.deliveryAddress = new JsonObject();
                cart.deliveryAddress.addProperty("address1", store.street);
                cart.deliveryAddress.addProperty("town", store.town);
                cart.deliveryAddress.addProperty("postcode", store.postcode);
                cart.deliveryAddress.addProperty("country", "United Kingdom");
                cart.deliveryAddress.addProperty("locale", "en_GB");
            } else {
                // The store's address was the delivery address only while the cart was collected there.
                if (cart.collectionStore != null) cart.deliveryAddress = null;
                cart.collectionStore = null;
            }
            // A nominated day delivery takes one of the slots it offers, as its date and time slot.
            JsonObject timeSlot = delivery.has("timeSlot") && delivery.get("timeSlot").isJsonObject() ? delivery.getAsJsonObject("timeSlot") : new JsonObject();
            // Set with the customer, the slot comes as the chosen slot itself, its start and end in its own "timeSlot".
            if (timeSlot.has("timeSlot") && timeSlot.get("timeSlot").isJsonObject()) timeSlot = timeSlot.getAsJsonObject("timeSlot");
            // The basket's nominated method again without a day (as a customer is set on it) keeps its slot.
            boolean kept = !delivery.has("date") && method.nominated() && cart.deliveryDate != null;
            String date = kept ? cart.deliveryDate : string(delivery, "date"), window = kept ? cart.deliveryTime : string(timeSlot, "start") + "-" + string(timeSlot, "end");
            if (method.nominated() && method.slots().stream().noneMatch(slot -> slot[0].equals(date) && window.equals(slot[1] + "-" + slot[2])))
                throw new HttpError(400, "CART_DELIVERY", "nominated delivery needs one of its slots");
            cart.deliveryDate = method.nominated() ? date : null;
            cart.deliveryTime = method.nominated() ? window : null;
        }
        if (body.has("customer") && body.get("customer").isJsonObject()) {
            String customerId = lastSegment(string(body.getAsJsonObject("customer"), "id"));
            if (customerId == null) customerId = string(body.getAsJsonObject("customer"), "ID");
            if (customerId != null && customers.containsKey(customerId)) cart.customer = customers.get(customerId);
        }
        if (body.has("deliveryAddress")) cart.deliveryAddress = address(cart, body.get("deliveryAddress"));
        if (body.has("billingAddress")) cart.billingAddress = address(cart, body.get("billingAddress"));
        if (body.has("discountCodes") && body.get("discountCodes").isJsonArray()) {
            List<String> codes = new ArrayList<>();
            for (JsonElement code : body.getAsJsonArray("discountCodes")) {
                String value = code.getAsString().trim().toUpperCase(Locale.ROOT);
                if (!Cart.DISCOUNTS.containsKey(value)) throw new HttpError(400, "CART_DISCOUNT", "unknown discount code " + value);
                if (!codes.contains(value)) codes.add(value);
            }
            cart.discountCodes.clear();
            cart.discountCodes.addAll(codes);
        }
        if (body.has("giftcards") && body.get("giftcards").isJsonArray()) {
            for (JsonElement element : body.getAsJsonArray("giftcards")) {
                JsonObject card = element.getAsJsonObject();
                GiftCard giftCard = giftCard(string(card, "cardNumber"), string(card, "pin"));
                if (!cart.giftCards.contains(giftCard)) cart.giftCards.add(giftCard);
            }
        }
        if (body.size() == 0 || (body.size() == 1 && body.has("channel"))) cart.deliveryAddress = null;
    }

    /** An address given in full, or by the ID of one of the basket customer's addresses. */
    private JsonObject address(Cart cart, JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        JsonObject address = element.getAsJsonObject().deepCopy();
        String id = string(address, "ID");
        if (id == null) id = lastSegment(string(address, "id"));
        if (cart.customer != null && id != null) {
            for (JsonObject known : cart.customer.addresses) {
                if (id.equals(string(known, "ID"))) return known.deepCopy();
            }
        }
        return address;
    }

    /**
     * A basket handed over from another device: the target names the basket; the transfer waits
     * (Pending) until the app completes or cancels it, and expires after TRANSFER_MINUTES.
     */
    public synchronized CartTransfer cartTransfer(String target) {
        CartTransfer transfer = cartTransfers.get(target);
        if (transfer == null) {
            Cart cart = carts.get(target);
            if (cart == null || cart.paid) throw new HttpError(404, "TRANSFER_NOT_FOUND", "no basket transfer " + target);
            transfer = new CartTransfer(cart.id);
            cartTransfers.put(target, transfer);
        }
        return transfer;
    }

    public static final class CartTransfer {
        public final String cartId;
        public String status = "Pending";
        final LocalDateTime opened = LocalDateTime.now();

        CartTransfer(String cartId) {
            this.cartId = cartId;
        }

        public String status() {
            if (status.equals("Pending") && opened.plusMinutes(TRANSFER_MINUTES).isBefore(LocalDateTime.now())) status = "Expired";
            return status;
        }
    }

    public GiftCard giftCard(String number, String pin) {
        GiftCard card = number == null ? null : giftCards.get(number.replace(" ", ""));
        if (card == null || (pin != null && !pin.isEmpty() && !card.pin.equals(pin))) {
            throw new HttpError(404, "GIFTCARD_NOT_FOUND", "no gift card with this number and PIN");
        }
        return card;
    }

    /** Pays the basket from its gift cards when they cover it, and places the order. */
    public synchronized Order payWithGiftCards(Cart cart) {
        if (cart.lines.isEmpty()) throw new HttpError(400, "CART_EMPTY", "the basket is empty");
        if (cart.balanceToPay().signum() > 0) throw new HttpError(402, "GIFTCARD_BALANCE", "the gift cards do not cover the basket");
        BigDecimal remaining = cart.total();
        for (GiftCard card : cart.giftCards) {
            BigDecimal taken = card.balance.min(remaining);
            card.balance = card.balance.subtract(taken);
            remaining = remaining.subtract(taken);
        }
        return placeOrder(cart, "GIFTCARD");
    }

    /** The loyalty club's membership: the catalogue's cheapest one-size product, under its size's SKU. */
    public String membershipSku() {
        return products.values().stream().filter(product -> product.sizes.size() == 1)
                .min(Comparator.comparing((Product product) -> product.price)).map(product -> product.sizes.get(0).sku).orElse("");
    }

    /** Places the order of a paid basket and takes its lines from stock; a membership in it makes its customer a club member for a year. */
    public synchronized Order placeOrder(Cart cart, String paymentMethod) {
        if (cart.deliveryMethod == null) throw new HttpError(400, "CART_DELIVERY", "no delivery method chosen");
        Order order = new Order(nextId("ORD"), cart, paymentMethod, LocalDateTime.now());
        for (Map.Entry<String, Integer> line : cart.lines.entrySet()) {
            Size size = size(line.getKey());
            size.stock = Math.max(0, size.stock - line.getValue());
        }
        cart.paid = true;
        cart.orderId = order.id;
        orders.put(order.id, order);
        if (cart.customer != null) cart.customer.lastPurchase = order.placed;
        if (cart.customer != null && cart.lines.containsKey(membershipSku())) {
            JsonObject loyalty = new JsonObject();
            loyalty.addProperty("enrolled", true);
            loyalty.addProperty("autoRenew", false);
            loyalty.addProperty("startDate", dateTime(order.placed));
            loyalty.addProperty("expiryDate", dateTime(order.placed.plusYears(1)));
            cart.customer.details.add("loyalty", loyalty);
        }
        return order;
    }

    // ---- stores --------------------------------------------------------------------------------

    /** The place a search names: a town, or the area of a postcode (its leading letters). */
    public Place place(String query) {
        if (query == null || query.isBlank()) return null;
        String text = query.trim().toLowerCase(Locale.ROOT);
        if (places.containsKey(text)) return places.get(text);
        for (Store store : stores.values()) {
            if (store.postcode.equalsIgnoreCase(query.trim()) || store.name.toLowerCase(Locale.ROOT).contains(text)) {
                return new Place(store.latitude, store.longitude);
            }
        }
        String area = query.trim().toUpperCase(Locale.ROOT).replaceAll("^([A-Z]+).*", "$1");
        return places.get(area);
    }

    public List<Store> storesNear(Place place, int limit) {
        List<Store> found = new ArrayList<>(stores.values());
        if (place != null) found.sort(Comparator.comparingDouble(store -> store.milesFrom(place)));
        return found.subList(0, Math.min(limit, found.size()));
    }

    // ---- helpers -------------------------------------------------------------------------------

    static String string(JsonObject object, String key) {
        if (object == null || !object.has(key) || object.get(key).isJsonNull()) return null;
        JsonElement value = object.get(key);
        return value.isJsonPrimitive() ? value.getAsString() : null;
    }

    static String lastSegment(String value) {
        if (value == null) return null;
        String[] parts = value.split("/");
        return parts[parts.length - 1];
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static Map<String, Object> price(BigDecimal amount) {
        return Json.obj("amount", money(amount), "currency", CURRENCY);
    }

    // ---- the entities ------------------------------------------------------------------------

    public static final class Product {
        public final String plu, name, brand, colour, category;
        public final BigDecimal price, previousPrice;
        public final List<Size> sizes = new ArrayList<>();
        /** Whether the product offers a customisation set (a printed name). */
        public boolean customisable;
        /** The product's type, such as VIRTUAL_GIFTCARD; null for plain products. */
        public String type;

        Product(String plu, String name, String brand, String colour, String category, BigDecimal price, BigDecimal previousPrice) {
            this.plu = plu;
            this.name = name;
            this.brand = brand;
            this.colour = colour;
            this.category = category;
            this.price = price;
            this.previousPrice = previousPrice;
        }

        boolean matches(String text) {
            String haystack = (name + " " + brand + " " + colour + " " + category).toLowerCase(Locale.ROOT);
            for (String word : text.toLowerCase(Locale.ROOT).split("[\\s+]+")) {
                if (!word.isEmpty() && !haystack.contains(word)) return false;
            }
            return true;
        }

        public String image() {
            return HOST + "/images/products/" + plu + ".png";
        }
    }

    public static final class Size {
        public final String name, sku, barcode;
        public final Product product;
        public int stock;

        Size(String name, String sku, String barcode, int stock, Product product) {
            this.name = name;
            this.sku = sku;
            this.barcode = barcode;
            this.stock = stock;
            this.product = product;
        }
    }

    public static final class Store {
        public final String id, name, street, town, postcode;
        public final double latitude, longitude;
        public final Map<String, Integer> stock = new LinkedHashMap<>();

        Store(String id, String name, String street, String town, String postcode, double latitude, double longitude) {
            this.id = id;
            this.name = name;
            this.street = street;
            this.town = town;
            this.postcode = postcode;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double milesFrom(Place place) {
            double dLat = Math.toRadians(latitude - place.latitude);
            double dLon = Math.toRadians(longitude - place.longitude);
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(place.latitude))
                    * Math.cos(Math.toRadians(latitude)) * Math.pow(Math.sin(dLon / 2), 2);
            return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        }
    }

    public record Place(double latitude, double longitude) {
    }

    public static final class DeliveryMethod {
        public final String id, name, description;
        public final BigDecimal price;
        public final boolean clickAndCollect;

        DeliveryMethod(String id, String name, String description, String price, boolean clickAndCollect) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.price = new BigDecimal(price);
            this.clickAndCollect = clickAndCollect;
        }

        /** Standard delivery is free from FREE_DELIVERY_FROM of products. */
        BigDecimal priceFor(BigDecimal productsTotal) {
            if (id.equals("STD") && productsTotal.compareTo(FREE_DELIVERY_FROM) >= 0) return BigDecimal.ZERO;
            return price;
        }

        boolean nominated() {
            return id.equals("NOM");
        }

        /** A nominated day delivery's slots: the next three days from today, each morning and afternoon. */
        public List<String[]> slots() {
            List<String[]> slots = new ArrayList<>();
            for (int day = 1; nominated() && day <= 3; day++) {
                String date = java.time.LocalDate.now().plusDays(day).toString();
                slots.add(new String[] {date, "08:00:00", "12:00:00"});
                slots.add(new String[] {date, "12:00:00", "18:00:00"});
            }
            return slots;
        }

        /** Next day delivery does not reach the Highlands, the islands and Northern Ireland. */
        boolean reaches(String postcode) {
            if (postcode == null || !postcode.trim().toUpperCase(Locale.ROOT).matches("[A-Z]{1,2}[0-9][0-9A-Z]? ?[0-9][A-Z]{2}")) return false;
            String area = postcode.trim().toUpperCase(Locale.ROOT).replaceAll("^([A-Z]+).*", "$1");
            return !(id.equals("NDD") && List.of("BT", "IV", "HS", "ZE", "KW").contains(area));
        }
    }

    public static final class GiftCard {
        public final String number, pin;
        public BigDecimal balance;
        public final BigDecimal issueValue;

        GiftCard(String number, String pin, String balance) {
            this.number = number;
            this.pin = pin;
            this.balance = new BigDecimal(balance);
            this.issueValue = this.balance;
        }
    }

    public static final class Customer {
        public final String id;
        public String email, password;
        public final JsonObject details = new JsonObject();
        public final List<JsonObject> addresses = new ArrayList<>();
        public final List<JsonObject> preferences = new ArrayList<>();
        /** The cards the payment provider keeps for the customer (the card gateway stores one when an authorised payment asks). */
        public final List<JsonObject> cards = new java.util.concurrent.CopyOnWriteArrayList<>();
        public final Map<String, Wishlist> wishlists = new LinkedHashMap<>();
        public LocalDateTime lastPurchase;
        public final LocalDateTime added = LocalDateTime.now();

        Customer(String id, String email, String password) {
            this.id = id;
            this.email = email;
            this.password = password;
        }

        /** Takes the fields a PUT or POST sends; addresses without an ID get one. */
        public void update(JsonObject body, Shop shop) {
            for (String key : List.of("title", "firstName", "lastName", "gender", "phone", "mobile", "dateOfBirth",
                    "otherPhoneNumber", "preferredContactMethod", "enrolledForEmailMarketing", "enrolledForSMSMarketing",
                    "enrolledForPostageMarketing", "enrolledForThirdPartyMarketing")) {
                if (body.has(key)) details.add(key, body.get(key));
            }
            String newPassword = string(body, "password");
            if (newPassword != null && !newPassword.isEmpty()) password = newPassword;
            if (body.has("addresses") && body.get("addresses").isJsonArray()) {
                addresses.clear();
                for (JsonElement element : body.getAsJsonArray("addresses")) {
                    JsonObject address = element.getAsJsonObject().deepCopy();
                    if (string(address, "ID") == null) address.addProperty("ID", shop.nextId("A"));
                    address.addProperty("id", HOST + "/stores/gb/customers/" + id + "/addresses/" + string(address, "ID"));
                    addresses.add(address);
                }
                primary(addresses, "isPrimaryAddress");
                primary(addresses, "isPrimaryBillingAddress");
            }
        }

        /** Exactly one address is the primary one: the last marked, else the first. */
        private static void primary(List<JsonObject> addresses, String flag) {
            int chosen = addresses.isEmpty() ? -1 : 0;
            for (int i = 0; i < addresses.size(); i++) {
                JsonElement value = addresses.get(i).get(flag);
                if (value != null && value.isJsonPrimitive() && value.getAsBoolean()) chosen = i;
            }
            for (int i = 0; i < addresses.size(); i++) addresses.get(i).addProperty(flag, i == chosen);
        }
    }

    public static final class Wishlist {
        public final String id;
        public String label;
        public boolean isPublic;
        public final List<String> skus = new ArrayList<>();

        Wishlist(String id, String label, boolean isPublic) {
            this.id = id;
            this.label = label;
            this.isPublic = isPublic;
        }
    }

    public synchronized Wishlist createWishlist(Customer customer, JsonObject body) {
        String label = string(body, "label");
        Wishlist wishlist = new Wishlist(nextId("W"), label == null ? "My wishlist" : label,
                body.has("public") && body.get("public").getAsBoolean());
        customer.wishlists.put(wishlist.id, wishlist);
        return wishlist;
    }

    public static Wishlist wishlist(Customer customer, String id) {
        Wishlist wishlist = customer.wishlists.get(id);
        if (wishlist == null) throw new HttpError(404, "WISHLIST_NOT_FOUND", "no wishlist " + id);
        return wishlist;
    }

    /** The SKUs that a body lists under products[].product.SKU. */
    static List<String> skus(JsonObject body) {
        List<String> skus = new ArrayList<>();
        if (body.has("products") && body.get("products").isJsonArray()) {
            for (JsonElement element : body.getAsJsonArray("products")) {
                JsonObject item = element.getAsJsonObject();
                JsonObject product = item.has("product") && item.get("product").isJsonObject() ? item.getAsJsonObject("product") : item;
                String sku = string(product, "SKU");
                if (sku != null) skus.add(sku);
            }
        }
        return skus;
    }

    /** The name that a basket line asks to print (its NAME customisation's value), checked against the product's print; null for none. */
    private static String print(JsonObject line, Size size) {
        JsonElement sets = line.get("customisationSets");
        if (sets == null || !sets.isJsonArray()) return null;
        for (JsonElement set : sets.getAsJsonArray()) {
            JsonElement items = set.getAsJsonObject().get("customisations");
            for (JsonElement item : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                JsonElement field = item.getAsJsonObject().get("customisation");
                if (field == null || !field.isJsonObject() || !"NAME".equals(string(field.getAsJsonObject(), "ID"))) continue;
                String name = string(item.getAsJsonObject(), "value");
                if (!size.product.customisable || name == null || name.isBlank() || name.length() > PRINT_LENGTH) {
                    throw new HttpError(400, "CART_CUSTOMISATION", "no name print of up to " + PRINT_LENGTH + " characters for " + size.sku);
                }
                return name;
            }
        }
        return null;
    }

    public final class Cart {
        static final Map<String, String> DISCOUNTS = Map.of("WELCOME10", "10% off products", "FREEDELIVERY", "Free delivery");
        public final String id, storeName;
        public final Map<String, Integer> lines = new LinkedHashMap<>();
        /** The name printed on a line's product, by the line's SKU. */
        public final Map<String, String> prints = new LinkedHashMap<>();
        public DeliveryMethod deliveryMethod;
        public Store collectionStore;
        /** A nominated delivery's day (yyyy-MM-dd) and time slot (start-end). */
        public String deliveryDate, deliveryTime;
        public JsonObject deliveryAddress, billingAddress;
        public Customer customer;
        public final List<String> discountCodes = new ArrayList<>();
        public final List<GiftCard> giftCards = new ArrayList<>();
        public boolean paid;
        public String orderId;

        Cart(String id, String storeName) {
            this.id = id;
            this.storeName = storeName;
        }

        public int count() {
            return lines.values().stream().mapToInt(Integer::intValue).sum();
        }

        public BigDecimal subtotalBeforeDiscounts() {
            BigDecimal sum = BigDecimal.ZERO;
            for (Map.Entry<String, Integer> line : lines.entrySet()) {
                sum = sum.add(unitPrice(line.getKey()).multiply(BigDecimal.valueOf(line.getValue())));
            }
            return sum;
        }

        /** A line's price a unit: its product's, and its name print's where it has one. */
        public BigDecimal unitPrice(String sku) {
            return size(sku).product.price.add(prints.containsKey(sku) ? PRINT_PRICE : BigDecimal.ZERO);
        }

        public BigDecimal productDiscount() {
            return discountCodes.contains("WELCOME10")
                    ? subtotalBeforeDiscounts().multiply(new BigDecimal("0.10")).setScale(2, RoundingMode.HALF_UP)
                    : BigDecimal.ZERO;
        }

        public BigDecimal productsSubtotal() {
            return subtotalBeforeDiscounts().subtract(productDiscount());
        }

        public BigDecimal deliveryBeforeDiscount() {
            return deliveryMethod == null || lines.isEmpty() ? BigDecimal.ZERO : deliveryMethod.priceFor(productsSubtotal());
        }

        public BigDecimal deliverySubtotal() {
            return discountCodes.contains("FREEDELIVERY") ? BigDecimal.ZERO : deliveryBeforeDiscount();
        }

        public BigDecimal total() {
            return productsSubtotal().add(deliverySubtotal());
        }

        /** What each gift card takes, in the order they were added, up to the total. */
        public Map<GiftCard, BigDecimal> giftCardAmounts() {
            Map<GiftCard, BigDecimal> amounts = new LinkedHashMap<>();
            BigDecimal remaining = total();
            for (GiftCard card : giftCards) {
                BigDecimal taken = card.balance.min(remaining);
                amounts.put(card, taken);
                remaining = remaining.subtract(taken);
            }
            return amounts;
        }

        public BigDecimal giftcardsSubtotal() {
            return giftCardAmounts().values().stream().reduce(BigDecimal.ZERO, BigDecimal::add);
        }

        public BigDecimal balanceToPay() {
            return total().subtract(giftcardsSubtotal());
        }
    }

    public static final class Order {
        public final String id;
        public final Cart cart;
        public final String paymentMethod;
        public final LocalDateTime placed;
        public final Map<String, Integer> lines;
        public final BigDecimal productsSubtotal, deliveryTotal, total, discount;
        public final String deliveryMethodName;

        Order(String id, Cart cart, String paymentMethod, LocalDateTime placed) {
            this.id = id;
            this.cart = cart;
            this.paymentMethod = paymentMethod;
            this.placed = placed;
            this.lines = new LinkedHashMap<>(cart.lines);
            this.productsSubtotal = cart.productsSubtotal();
            this.deliveryTotal = cart.deliverySubtotal();
            this.total = cart.total();
            this.discount = cart.productDiscount();
            this.deliveryMethodName = cart.deliveryMethod.name;
        }

        /** Orders move on with time: placed, then dispatched after a day, delivered after three. */
        public String status(LocalDateTime now) {
            long hours = java.time.Duration.between(placed, now).toHours();
            return hours >= 72 ? "Delivered" : hours >= 24 ? "Dispatched" : "Order placed";
        }

        public String date() {
            return dateTime(placed);
        }
    }

    /** A time as the app reads it: the local time with its numeric offset. */
    static String dateTime(LocalDateTime time) {
        return time.atZone(java.time.ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
    }

    static JsonArray array(List<String> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }
}
