/*
 * Declares the one method that injects an OrderDetailsFragment instance.
 */
package com.jd.vallario.ui.checkout;

public interface OrderDetailsFragment_GeneratedInjector {
    void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
