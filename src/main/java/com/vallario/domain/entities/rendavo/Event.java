/*
 * Write-only Gson model filled through its setters; Gson reads the private fields directly. Each
 * setter stores the list reference as given, so later changes to that list show up when the event
 * is serialised. Fields never set stay null and Gson's default omits them, which lets one class
 * carry only the lists its event type needs.
 */
package com.vallario.domain.entities.rendavo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One tracked shopper event: its type and, by type, the products viewed, the cart lines added or the purchase made.
 */
public class Event {

    @SerializedName("eventType")
    @Expose
    private String eventType;

    @SerializedName("products")
    @Expose
    private List<Product> products;

    @SerializedName("cartLines")
    @Expose
    private List<CartLine> cartLines;

    @SerializedName("purchaseId")
    @Expose
    private String purchaseId;

    @SerializedName("purchaseLines")
    @Expose
    private List<PurchaseLine> purchaseLines;

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setCartLines(List<CartLine> cartLines) {
        this.cartLines = cartLines;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setPurchaseLines(List<PurchaseLine> purchaseLines) {
        this.purchaseLines = purchaseLines;
    }
}
