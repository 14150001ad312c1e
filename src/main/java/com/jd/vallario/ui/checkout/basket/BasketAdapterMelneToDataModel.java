package com.jd.vallario.ui.checkout.basket;

import ur.MelneToTags;

/**
 * Lets the basket list look up MelneTo tags by product SKU.
 */
public interface BasketAdapterMelneToDataModel {
    MelneToTags getTagsForBasketBySku(String sku);
}
