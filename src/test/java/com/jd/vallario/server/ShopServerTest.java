package com.jd.vallario.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;

/** Through a plain OkHttp client, as the app reaches the shop: its fixed https host, the JVM's trust store. */
public class ShopServerTest {
    private static final String STORE = "https://prod.commerce.example/stores/gb";
    private static final MediaType JSON = MediaType.get("application/json");
    private static OkHttpClient client;

    @BeforeClass
    public static void startServer() {
        // The server is started before the client exists, so it is up before the first call is
        // made.
        ShopServer.start();
        client = new OkHttpClient();
    }

    /**
     * Runs the call synchronously and returns the response still open, so callers must close it,
     * as the tests do with try-with-resources.
     */
    private static Response call(Request.Builder request) throws IOException {
        return client.newCall(request.build()).execute();
    }

    private static JsonObject json(Request.Builder request) throws IOException {
        try (Response response = call(request)) {
            // The failure message names the URL and status, so a failing step in a long chain can
            // be told apart from the others.
            assertEquals(response.request().url() + " answered " + response.code(), 200, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static String amount(JsonObject cart, String field) {
        // Money fields are objects holding `amount` as a string, so comparing strings keeps the
        // exact two-decimal form, such as "90.00".
        return cart.getAsJsonObject(field).get("amount").getAsString();
    }

    @Test
    public void basketRecomputesItsTotalsAsLinesAreAddedChangedAndRemoved() throws IOException {
        JsonObject cart = json(new Request.Builder().url(STORE + "/carts?channel=android").post(RequestBody.create(
                "{\"contents\":[{\"SKU\":\"100101.0001\",\"quantity\":1},{\"SKU\":\"100201.0003\",\"quantity\":2}]}", JSON)));
        String cartUrl = STORE + "/carts/" + cart.get("ID").getAsString() + "?channel=android";
        // Raising the first line from 1 to 2 lifts the total from 179.99 to 269.98, so that SKU
        // costs 89.99. The second line's two units therefore come to 90.00, and the count of 4 is
        // the sum of quantities.
        assertEquals("179.99", amount(cart, "total"));

        cart = json(new Request.Builder().url(cartUrl).put(RequestBody.create(
                "{\"contents\":[{\"SKU\":\"100101.0001\",\"quantity\":2},{\"SKU\":\"100201.0003\",\"quantity\":2}]}", JSON)));
        assertEquals(4, cart.get("count").getAsInt());
        assertEquals("269.98", amount(cart, "total"));

        // A `contents` PUT replaces the whole line list, so leaving the first SKU out removes it.
        // The delivery-only PUT that follows keeps the lines, so the count stays 2 and NDD adds
        // 6.99 to 90.00.
        json(new Request.Builder().url(cartUrl).put(RequestBody.create("{\"contents\":[{\"SKU\":\"100201.0003\",\"quantity\":2}]}", JSON)));
        cart = json(new Request.Builder().url(cartUrl).put(RequestBody.create("{\"delivery\":{\"deliveryMethodID\":\"NDD\"}}", JSON)));
        assertEquals(2, cart.get("count").getAsInt());
        assertEquals("90.00", amount(cart, "productsSubtotal"));
        assertEquals("6.99", amount(cart, "deliverySubtotal"));
        assertEquals("96.99", amount(cart, "total"));
    }

    @Test
    public void signedUpCustomerSignsInAndTheTokenOpensTheAccountUntilRefreshed() throws IOException {
        JsonObject customer = json(new Request.Builder().url(STORE + "/customers?channel=android&expand=addresses").post(RequestBody.create(
                "{\"email\":\"ada@example.org\",\"password\":\"secret-1\",\"firstName\":\"Ada\"}", JSON)));
        String account = STORE + "/customers/" + customer.get("ID").getAsString() + "?channel=android&expand=addresses";
        // The token endpoint sits outside the store path and takes a form-encoded password grant.
        JsonObject token = json(new Request.Builder().url("https://prod.commerce.example/oauth2/gb/token").post(new FormBody.Builder()
                .add("grant_type", "password").add("username", "ada@example.org").add("password", "secret-1").add("client_id", "app").build()));

        String bearer = "Bearer " + token.get("access_token").getAsString();
        assertEquals("Ada", json(new Request.Builder().url(account).header("Authorization", bearer)).get("firstName").getAsString());
        try (Response anonymous = call(new Request.Builder().url(account))) {
            assertEquals(401, anonymous.code());
        }

        JsonObject refreshed = json(new Request.Builder().url("https://prod.commerce.example/oauth2/gb/token").post(new FormBody.Builder()
                .add("grant_type", "refresh_token").add("refresh_token", token.get("refresh_token").getAsString()).add("client_id", "app").build()));
        // After a refresh the old access token is rejected with 401; only the newly issued one
        // opens the account.
        try (Response stale = call(new Request.Builder().url(account).header("Authorization", bearer))) {
            assertEquals(401, stale.code());
        }
        assertEquals("ada@example.org", json(new Request.Builder().url(account)
                .header("Authorization", "Bearer " + refreshed.get("access_token").getAsString())).get("email").getAsString());
    }

    @Test
    public void giftCardsThatCoverTheBasketPayForItAndPlaceTheOrder() throws IOException {
        JsonObject cart = json(new Request.Builder().url(STORE + "/carts?channel=android").post(RequestBody.create(
                "{\"contents\":[{\"SKU\":\"100401.0001\",\"quantity\":2}],\"delivery\":{\"deliveryMethodID\":\"STD\"}}", JSON)));
        String cartId = cart.get("ID").getAsString();
        JsonObject cards = json(new Request.Builder().url(STORE + "/carts/" + cartId + "?channel=android").put(RequestBody.create(
                "{\"giftcards\":[{\"cardNumber\":\"6330000000000001\",\"pin\":\"1234\"}]}", JSON)));
        // The first card covers 25.00 of the 43.99 grand total, leaving 18.99. Paying with a
        // balance still due is refused with 402.
        assertEquals("18.99", amount(cards, "getBalanceToPay"));
        try (Response unpaid = call(new Request.Builder().url(STORE + "/carts/" + cartId + "/giftCardPayments?channel=android")
                .post(RequestBody.create("", null)))) {
            assertEquals(402, unpaid.code());
        }

        json(new Request.Builder().url(STORE + "/carts/" + cartId + "?channel=android").put(RequestBody.create(
                "{\"giftcards\":[{\"cardNumber\":\"6330000000000002\",\"pin\":\"5678\"}]}", JSON)));
        JsonObject payment = json(new Request.Builder().url(STORE + "/carts/" + cartId + "/giftCardPayments?channel=android")
                .post(RequestBody.create("", null)));
        assertEquals("43.99", amount(payment.getAsJsonObject("order"), "grandTotal"));
        JsonObject card = json(new Request.Builder().url(STORE + "/giftcards/6330000000000002?channel=android&cardPin=5678"));
        // If the second card paid only the remaining 18.99, it started with 150.00.
        assertEquals("131.01", amount(card, "currentBalance"));
    }

    @Test
    public void storeSearchByPlaceListsTheNearestStoreFirst() throws IOException {
        JsonObject stores = json(new Request.Builder().url(STORE + "/storelocations?q=Bradford&channel=android"));
        assertEquals("Leeds Trinity", stores.getAsJsonArray("stores").get(0).getAsJsonObject().get("name").getAsString());
        // A place the server cannot resolve gives 404 rather than an empty list.
        try (Response unknown = call(new Request.Builder().url(STORE + "/storelocations?q=Atlantis"))) {
            assertEquals(404, unknown.code());
        }
    }
}
