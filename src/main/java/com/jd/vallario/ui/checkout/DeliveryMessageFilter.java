/*
 * Collects the delivery messages of cart products that are on a non-default fulfilment, removes
 * duplicates and exposes the rest as a sorted list. Both the constructor and updateItems run
 * parseData over the current product list, and getItemMessages returns the list built by the
 * latest run.
 */
package com.jd.vallario.ui.checkout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import com.vallario.domain.entities.cart.Content;
import com.vallario.domain.entities.cart.Fulfilment;

public class DeliveryMessageFilter {
    private List<Content> cartProducts;
    private List<String> deliveryMessages;
    private Set<String> uniqueMessages;
    private List<String> itemMessages;

    public DeliveryMessageFilter(List<Content> cartProducts) {
        this.cartProducts = cartProducts;
        deliveryMessages = new ArrayList<>();
        itemMessages = new ArrayList<>(deliveryMessages);
        // parseData has to run here because updateItems clears uniqueMessages, and only parseData
        // creates that set.
        parseData();
    }

    private void parseData() {
        for (int i = 0; i < cartProducts.size(); i++) {
            Content item = cartProducts.get(i);
            if (item.getFulfilment() != null) {
                Fulfilment delivery = item.getFulfilment();
                // Products on the default fulfilment, and those with no message or no message text, add
                // nothing.
                if (!delivery.isIsDefault() && delivery.getDeliveryMessage() != null) {
                    String single = delivery.getDeliveryMessage().getMessage();
                    if (single != null) {
                        deliveryMessages.add(single);
                    }
                }
            }
        }
        //Exclude the repeating sentences.
        uniqueMessages = new HashSet<>(deliveryMessages);
        //should sort in alphabetical order
        TreeSet<String> set = new TreeSet<>(uniqueMessages);
        // The TreeSet orders case-sensitively. The sort below then reorders ignoring case, and
        // because that sort is stable, entries equal apart from case keep their TreeSet order. For
        // example, {"b", "B", "a"} becomes [B, a, b] from the TreeSet and then [a, B, b].
        itemMessages = new ArrayList<>(set);
        Collections.sort(itemMessages, new Comparator<String>() {
            public int compare(String lhs, String rhs) {
                return lhs.compareToIgnoreCase(rhs);
            }
        });
    }

    public void updateItems(List<Content> cartProducts) {
        deliveryMessages.clear();
        uniqueMessages.clear();
        itemMessages.clear();
        this.cartProducts = cartProducts;
        parseData();
    }

    /**
     * Returns the internal list itself. A list obtained earlier is emptied by the next
     * updateItems, which then builds a new list in its place.
     */
    public List<String> getItemMessages() {
        return itemMessages;
    }
}
