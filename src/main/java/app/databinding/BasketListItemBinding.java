/*
 * Holds typed references to every view of a basket list item: quantity buttons and texts, the
 * product image, brand, name, size, colour, price, stock and status texts, message and note texts,
 * a learn-more button and a MelneToView. The class is abstract, so a concrete subclass passes in
 * views already found in the inflated layout, and the constructor stores each one in a public
 * final field. Instances are created through inflate, which builds basket_list_item_v2 and returns
 * the binding attached to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.melneto.MelneToView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

/**
 * Every view field is public, final and marked non-null, so once construction finishes, code can
 * use the views without lookups or null checks.
 */
public abstract class BasketListItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton basketDetailListItemDecrementQuantityButton;
    @NonNull
    public final CustomButton basketDetailListItemIncrementQuantityButton;
    @NonNull
    public final CustomTextView basketDetailListItemQuantity;
    @NonNull
    public final CustomTextView basketDetailListItemQuantityStandalone;
    @NonNull
    public final CustomTextView sizeText;
    @NonNull
    public final CustomTextView basketListItemFulfilment;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final CustomTextView brandText;
    @NonNull
    public final CustomTextView nameText;
    @NonNull
    public final CustomTextView colourText;
    @NonNull
    public final CustomTextView oldPriceText;
    @NonNull
    public final CustomTextView deliveryText;
    @NonNull
    public final ImageView basketMessageImage;
    @NonNull
    public final CustomTextView stockText;
    @NonNull
    public final CustomTextView discountText;
    @NonNull
    public final CustomTextView totalText;
    @NonNull
    public final CustomTextView statusText;
    @NonNull
    public final CustomTextView sellerText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextView infoText;
    @NonNull
    public final CustomTextView footerText;
    @NonNull
    public final CustomButton learnMoreBtn;
    @NonNull
    public final CustomTextView noteText;
    @NonNull
    public final CustomTextView warningText;
    @NonNull
    public final MelneToView melneToView;

    /**
     * Arguments are stored unchecked into the fields of the same name. Many of them share the
     * CustomTextView type, so passing two in swapped positions would compile and bind the wrong
     * views.
     */
    protected BasketListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton basketDetailListItemDecrementQuantityButton, CustomButton basketDetailListItemIncrementQuantityButton, CustomTextView basketDetailListItemQuantity,
        CustomTextView basketDetailListItemQuantityStandalone, CustomTextView sizeText, CustomTextView basketListItemFulfilment,
        ImageView productImage, ConstraintLayout itemLayout, CustomTextView brandText,
        CustomTextView nameText, CustomTextView colourText, CustomTextView oldPriceText,
        CustomTextView deliveryText, ImageView basketMessageImage, CustomTextView stockText,
        CustomTextView discountText, CustomTextView totalText, CustomTextView statusText,
        CustomTextView sellerText, CustomTextView subtitleText, CustomTextView infoText,
        CustomTextView footerText, CustomButton learnMoreBtn, CustomTextView noteText,
        CustomTextView warningText, MelneToView melneToView) {
        // _localFieldCount tells the base how many observed fields the concrete subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.basketDetailListItemDecrementQuantityButton = basketDetailListItemDecrementQuantityButton;
        this.basketDetailListItemIncrementQuantityButton = basketDetailListItemIncrementQuantityButton;
        this.basketDetailListItemQuantity = basketDetailListItemQuantity;
        this.basketDetailListItemQuantityStandalone = basketDetailListItemQuantityStandalone;
        this.sizeText = sizeText;
        this.basketListItemFulfilment = basketListItemFulfilment;
        this.productImage = productImage;
        this.itemLayout = itemLayout;
        this.brandText = brandText;
        this.nameText = nameText;
        this.colourText = colourText;
        this.oldPriceText = oldPriceText;
        this.deliveryText = deliveryText;
        this.basketMessageImage = basketMessageImage;
        this.stockText = stockText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.statusText = statusText;
        this.sellerText = sellerText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.footerText = footerText;
        this.learnMoreBtn = learnMoreBtn;
        this.noteText = noteText;
        this.warningText = warningText;
        this.melneToView = melneToView;
    }

    /**
     * Three-argument form for callers that have no binding component of their own.
     */
    @NonNull
    public static BasketListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The four-argument overload is reached with the default component from here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated view is added to root, so root must then be non-null as
     * LayoutInflater requires.
     */
    @NonNull
    public static BasketListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is basket_list_item_v2, and the binding returned for it is cast to
        // this type.
        return ViewDataBinding.<BasketListItemBinding>inflateInternal(inflater, R.layout.basket_list_item_v2, root, attachToRoot, component);
    }

}
