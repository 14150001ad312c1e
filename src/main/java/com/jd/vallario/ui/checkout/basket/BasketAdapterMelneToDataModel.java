package com.jd.vallario.ui.checkout.basket;

import com.vallario.domain.entities.melneto.SocialProofItem;

/**
 * Lets the basket list look up MelneTo tags by product SKU.
 */
public interface BasketAdapterMelneToDataModel {
    SocialProofItem getTagsForBasketBySku(String sku);
}
