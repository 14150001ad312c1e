/*
 * An immutable value: every field is final and set once by the constructor, and the getters return
 * what was passed, nulls included. Nothing is checked or formatted here.
 */
package com.jd.vallario.ui.pickfromstore;

/**
 * One store of a stock check result for one size: the store's details joined with its stock entry
 * for that size (built by CheckStoreStockPresenter, shown by StoresAdapter).
 */
public class StoresWithStocks {
    private final String storeName;
    private final String storeId;
    /**
     * Kept as a bare number; its unit is the separate distanceUnit string, so the two must be
     * shown together.
     */
    private final float distance;
    private final String distanceUnit;
    private final String headerAddress;
    private final String address2;
    private final String address3;
    private final String address4;
    private final String postcode;
    private final String country;
    private final String phone;
    private final String directions;
    /**
     * A text level beside the boolean below; the constructor takes both as given, without keeping
     * them consistent.
     */
    private final String stockLevel;
    private final boolean stock;

    /**
     * Ten String parameters follow the distance in a row, so a swapped pair still compiles;
     * callers must keep this order.
     */
    public StoresWithStocks(String storeName, String storeId, float distance, String distanceUnit,
            String headerAddress, String address2, String address3, String address4, String postcode,
            String country, String phone, String directions, String stockLevel, boolean stock) {
        this.storeName = storeName;
        this.storeId = storeId;
        this.distance = distance;
        this.distanceUnit = distanceUnit;
        this.headerAddress = headerAddress;
        this.address2 = address2;
        this.address3 = address3;
        this.address4 = address4;
        this.postcode = postcode;
        this.country = country;
        this.phone = phone;
        this.directions = directions;
        this.stockLevel = stockLevel;
        this.stock = stock;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreId() {
        return storeId;
    }

    public float getDistance() {
        return distance;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public String getHeaderAddress() {
        return headerAddress;
    }

    public String getStockLevel() {
        return stockLevel;
    }

    public boolean isStock() {
        return stock;
    }
}
