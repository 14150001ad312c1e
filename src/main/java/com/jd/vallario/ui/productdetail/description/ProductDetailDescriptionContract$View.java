/*
 * View contract for the description panel, with setters for each piece of text, visibility
 * switches for the sustainability block and the details area, and accessors for country code,
 * context and resource strings.
 */
package com.jd.vallario.ui.productdetail.description;

import android.content.Context;

import com.jd.vallario.ui.BaseView;

public interface ProductDetailDescriptionContract$View extends BaseView<ProductDetailDescriptionContract$Presenter> {
    void setLoading(boolean loading);

    void showError(int message);

    void setSustainabilityVisible(boolean visible);

    void setSustainabilityStatement(String sustainabilityStatement);

    void setRecycledStatement(String recycledStatement);

    void setCareInstructions(String careInstructions);

    void setMaterials(String materials);

    void setBrand(String brand);

    void setTitle(String title);

    void setDescription(String description);

    void setPrice(String price);

    void setPriceRange(String from, String to);

    void setDetailsVisible(boolean visible);

    String getCountryCode();

    Context getViewContext();

    String getResourceString(int resId);
}
