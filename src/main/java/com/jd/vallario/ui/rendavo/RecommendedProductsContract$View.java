/*
 * View contract for recommended products, which receives a product list and a string to show.
 */
package com.jd.vallario.ui.rendavo;

import com.jd.vallario.ui.BaseView;

import com.vallario.domain.entities.rendavo.Product;

import java.util.List;

public interface RecommendedProductsContract$View extends BaseView<RecommendedProductsContract$Presenter> {
    void showProducts(List<Product> list, String str);
}
