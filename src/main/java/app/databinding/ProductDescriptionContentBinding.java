/*
 * Declares the binding type for the product description block. It holds twenty-one final view
 * fields, mostly CustomTextViews and LinearLayouts plus one AppCompatImageView, set once by the
 * constructor. It also has a bindable view model slot. No code here reads the view model or writes
 * to the views. A subclass implements setViewModel and decides how the model reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of product_detail_description_content: the product's name, code, colour, fabric and description, each shown when the product has it.
 */
public abstract class ProductDescriptionContentBinding extends ViewDataBinding {
    /**
     * The only image view in the block.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bciLogo;

    /**
     * colorNameLayout, fabricLayout, headerLayout, priceLayout, productCodeLayout,
     * sustainabilityLayout and view0 are the LinearLayout fields; the rest except bciLogo are
     * CustomTextViews.
     */
    @NonNull
    public final android.widget.LinearLayout colorNameLayout;

    @NonNull
    public final com.jd.vallario.util.CustomTextView colorText;

    @NonNull
    public final com.jd.vallario.util.CustomTextView colorNameText;

    @NonNull
    public final com.jd.vallario.util.CustomTextView descriptionText;

    @NonNull
    public final android.widget.LinearLayout fabricLayout;

    @NonNull
    public final com.jd.vallario.util.CustomTextView fabricText;

    @NonNull
    public final com.jd.vallario.util.CustomTextView productNameText;

    @NonNull
    public final android.widget.LinearLayout headerLayout;

    @NonNull
    public final android.widget.LinearLayout priceLayout;

    @NonNull
    public final android.widget.LinearLayout productCodeLayout;

    @NonNull
    public final com.jd.vallario.util.CustomTextView productCodeText;

    /**
     * Typed as a CustomTextView, not a layout group, so it has no child views.
     */
    @NonNull
    public final com.jd.vallario.util.CustomTextView contentInfoLayout;

    @NonNull
    public final android.widget.LinearLayout view0;

    /**
     * productInfoPrice and productInfoSalePrice are separate views, so each price value is written
     * to its own text view.
     */
    @NonNull
    public final com.jd.vallario.util.CustomTextView productInfoPrice;

    @NonNull
    public final com.jd.vallario.util.CustomTextView view1;

    @NonNull
    public final com.jd.vallario.util.CustomTextView productInfoSalePrice;

    /**
     * The sustainability part has four fields: sustainabilityLayout plus the title, description
     * and additional description texts.
     */
    @NonNull
    public final com.jd.vallario.util.CustomTextView sustainabilityAdditionalDescription;

    @NonNull
    public final com.jd.vallario.util.CustomTextView sustainabilityDescription;

    @NonNull
    public final android.widget.LinearLayout sustainabilityLayout;

    @NonNull
    public final com.jd.vallario.util.CustomTextView sustainabilityTitle;

    @Bindable
    protected com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel mViewModel;

    /**
     * Parameters map one-to-one, in declared order, onto the same-named fields. A subclass must
     * pass all twenty-one views in this order; two views of the same type passed in swapped
     * positions would compile but end up in the wrong fields.
     */
    protected ProductDescriptionContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView bciLogo,
            android.widget.LinearLayout colorNameLayout,
            com.jd.vallario.util.CustomTextView colorText,
            com.jd.vallario.util.CustomTextView colorNameText,
            com.jd.vallario.util.CustomTextView descriptionText,
            android.widget.LinearLayout fabricLayout,
            com.jd.vallario.util.CustomTextView fabricText,
            com.jd.vallario.util.CustomTextView productNameText,
            android.widget.LinearLayout headerLayout,
            android.widget.LinearLayout priceLayout,
            android.widget.LinearLayout productCodeLayout,
            com.jd.vallario.util.CustomTextView productCodeText,
            com.jd.vallario.util.CustomTextView contentInfoLayout,
            android.widget.LinearLayout view0,
            com.jd.vallario.util.CustomTextView productInfoPrice,
            com.jd.vallario.util.CustomTextView view1,
            com.jd.vallario.util.CustomTextView productInfoSalePrice,
            com.jd.vallario.util.CustomTextView sustainabilityAdditionalDescription,
            com.jd.vallario.util.CustomTextView sustainabilityDescription,
            android.widget.LinearLayout sustainabilityLayout,
            com.jd.vallario.util.CustomTextView sustainabilityTitle) {
        // Java requires the superclass constructor to run first; the view fields are assigned
        // after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.bciLogo = bciLogo;
        this.colorNameLayout = colorNameLayout;
        this.colorText = colorText;
        this.colorNameText = colorNameText;
        this.descriptionText = descriptionText;
        this.fabricLayout = fabricLayout;
        this.fabricText = fabricText;
        this.productNameText = productNameText;
        this.headerLayout = headerLayout;
        this.priceLayout = priceLayout;
        this.productCodeLayout = productCodeLayout;
        this.productCodeText = productCodeText;
        this.contentInfoLayout = contentInfoLayout;
        this.view0 = view0;
        this.productInfoPrice = productInfoPrice;
        this.view1 = view1;
        this.productInfoSalePrice = productInfoSalePrice;
        this.sustainabilityAdditionalDescription = sustainabilityAdditionalDescription;
        this.sustainabilityDescription = sustainabilityDescription;
        this.sustainabilityLayout = sustainabilityLayout;
        this.sustainabilityTitle = sustainabilityTitle;
    }

    /**
     * Left to the subclass; this class only declares the mViewModel slot.
     */
    public abstract void setViewModel(com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel viewModel);
}
