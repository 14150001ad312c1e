/*
 * Keeps the selections for the items of one look in a single shared instance, created on the first
 * getInstance call. Its five parallel arrays are indexed by item position and are sized together
 * by initialize. ShopTheLookPresenter.addSelectedToCart reads getSelectedVariant for each product
 * position and subtracts one from it. initialize must run before any indexed getter or setter,
 * because the arrays are null until then.
 */
package com.jd.vallario.ui.shopthelook;

public class ShopTheLookHelper {
    private static ShopTheLookHelper instance;
    private boolean[] inStockFlags;
    private String[] itemNames;
    private boolean[] selectedInStock;
    private String[] selectedValues;
    private int[] selectedVariants;

    private ShopTheLookHelper() {
    }

    public static ShopTheLookHelper getInstance() {
        if (instance == null) {
            instance = new ShopTheLookHelper();
        }
        return instance;
    }

    public boolean[] getSelectedInStock() {
        return this.selectedInStock;
    }

    public String[] getItemNames() {
        return this.itemNames;
    }

    public int getSelectedVariant(int position) {
        return this.selectedVariants[position];
    }

    public boolean[] getInStockFlags() {
        return this.inStockFlags;
    }

    public void initialize(int size) {
        this.itemNames = new String[size];
        this.inStockFlags = new boolean[size];
        this.selectedVariants = new int[size];
        this.selectedValues = new String[size];
        this.selectedInStock = new boolean[size];
    }

    public void setSelectedVariant(int position, int variant) {
        this.selectedVariants[position] = variant;
    }

    /**
     * Drops the shared reference as well as the arrays, so the next getInstance builds a fresh
     * instance. Code that still holds this instance sees null arrays until it calls initialize.
     */
    public void clear() {
        instance = null;
        this.itemNames = null;
        this.inStockFlags = null;
        this.selectedVariants = null;
        this.selectedValues = null;
        this.selectedInStock = null;
    }

    public void setSelectedValue(int position, String value) {
        this.selectedValues[position] = value;
    }
}
