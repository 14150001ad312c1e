/*
 * Holds one customisation set that Gson reads from JSON by the @SerializedName keys: ID, name,
 * appliesTo, sort order, client ID, price, SKU, icon and a list of customisation items. The copy
 * constructor gives the new set its own Price, Icon and item list filled with new
 * CustomisationItem objects. Getters and setters hand out and store references directly.
 */
package com.vallario.domain.entities.cart.customisation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vallario.domain.entities.price.Price;
import com.vallario.domain.entities.product.Icon;

import java.util.ArrayList;
import java.util.List;

public class CustomisationSet {

    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("appliesTo")
    @Expose
    private String appliesTo;
    @SerializedName("sortOrder")
    @Expose
    private int sortOrder;
    @SerializedName("clientID")
    @Expose
    private String clientID;
    @SerializedName("price")
    @Expose
    private Price price;
    @SerializedName("SKU")
    @Expose
    private String sKU;
    /**
     * Stays null when the JSON has no customisations key, and the copy constructor keeps that null
     * rather than creating an empty list.
     */
    @SerializedName("customisations")
    @Expose
    private List<CustomisationItem> customisations = null;
    @SerializedName("icon")
    @Expose
    private Icon icon;

    /**
     * Leaves every reference field null and sortOrder at 0.
     */
    public CustomisationSet(){}

    public CustomisationSet(CustomisationSet customisationSet){
        this.iD = customisationSet.iD;
        this.name = customisationSet.name;
        this.appliesTo = customisationSet.appliesTo;
        this.sortOrder = customisationSet.sortOrder;
        this.clientID = customisationSet.clientID;
        // The price is rebuilt through Price's constructor that takes a Price, so the copy gets
        // its own Price object.
        this.price = new Price(customisationSet.price);
        this.sKU = customisationSet.sKU;
        // The icon is recreated from its name and URL only, and a null icon stays null.
        if (customisationSet.icon != null){
            this.icon = new Icon(customisationSet.icon.getName(), customisationSet.icon.getURL());
        }
        else{
            this.icon = null;
        }

        // Example: a source with two items yields a new two-element ArrayList whose items carry
        // the same customisation and value. Adding to or removing from the copy's list does not
        // change the source's list.
        if (customisationSet.customisations != null){
            List<CustomisationItem> customisationItemList = new ArrayList();
            for (CustomisationItem customisationItem : customisationSet.customisations){
                CustomisationItem cImte = new CustomisationItem(
                        customisationItem.getCustomisation(),
                        customisationItem.getValue()
                );
                customisationItemList.add(cImte);
            }
            this.customisations = customisationItemList;
        }
    }


    public String getAppliesTo() {
        return appliesTo;
    }

    public String getClientID() {
        return clientID;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this set. It
     * returns null if no list was ever set.
     */
    public List<CustomisationItem> getCustomisations() {
        return customisations;
    }

    public String getID() {
        return iD;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public Price getPrice() {
        return price;
    }

    public String getSKU() {
        return sKU;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setAppliesTo(String appliesTo) {
        this.appliesTo = appliesTo;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    /**
     * Stores the given list by reference, so later changes by the caller show through
     * getCustomisations.
     */
    public void setCustomisations(List<CustomisationItem> customisations) {
        this.customisations = customisations;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public void setSKU(String sKU) {
        this.sKU = sKU;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
