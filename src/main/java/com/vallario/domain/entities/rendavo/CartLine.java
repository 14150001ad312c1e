/*
 * Write-only Gson model: callers fill it through the setters and Gson reads the private fields by
 * reflection, so it has no getters. value is held as text, not a number, while quantity is a
 * primitive int that defaults to 0 and so is always written, never omitted.
 */
package com.vallario.domain.entities.rendavo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line added to the cart: product id, size sku, unit price, quantity and currency.
 */
public class CartLine {

    @SerializedName("pid")
    @Expose
    private String pid;

    @SerializedName("sku")
    @Expose
    private String sku;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("quantity")
    @Expose
    private int quantity;

    @SerializedName("currency")
    @Expose
    private String currency;

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
