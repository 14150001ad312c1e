/*
 * Callback that reports whether product sharing has been switched on or off.
 */
package com.jd.vallario.ui.productdetail.overview;

public interface DisableProductSharingListener {
    void onProductSharingChanged(boolean enabled);
}
