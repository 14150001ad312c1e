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

public abstract class BasketListItemBinding extends ViewDataBinding {
    @Nullable
    public final CustomButton checkoutButton;
    @Nullable
    public final CustomButton removeButton;
    @NonNull
    public final CustomTextView titleText;
    @Nullable
    public final CustomTextView priceText;
    @Nullable
    public final CustomTextView sizeText;
    @Nullable
    public final CustomTextView quantityText;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final ConstraintLayout itemLayout;
    @Nullable
    public final CustomTextView brandText;
    @Nullable
    public final CustomTextView nameText;
    @Nullable
    public final CustomTextView colourText;
    @Nullable
    public final CustomTextView oldPriceText;
    @Nullable
    public final CustomTextView deliveryText;
    @NonNull
    public final ImageView badgeImage;
    @Nullable
    public final CustomTextView stockText;
    @Nullable
    public final CustomTextView discountText;
    @Nullable
    public final CustomTextView totalText;
    @Nullable
    public final CustomTextView statusText;
    @Nullable
    public final CustomTextView sellerText;
    @Nullable
    public final CustomTextView subtitleText;
    @Nullable
    public final CustomTextView infoText;
    @Nullable
    public final CustomTextView footerText;
    @Nullable
    public final CustomButton editButton;
    @NonNull
    public final CustomTextView noteText;
    @NonNull
    public final CustomTextView warningText;
    @NonNull
    public final MelneToView melneToView;

    protected BasketListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton checkoutButton, CustomButton removeButton, CustomTextView titleText,
        CustomTextView priceText, CustomTextView sizeText, CustomTextView quantityText,
        ImageView productImage, ConstraintLayout itemLayout, CustomTextView brandText,
        CustomTextView nameText, CustomTextView colourText, CustomTextView oldPriceText,
        CustomTextView deliveryText, ImageView badgeImage, CustomTextView stockText,
        CustomTextView discountText, CustomTextView totalText, CustomTextView statusText,
        CustomTextView sellerText, CustomTextView subtitleText, CustomTextView infoText,
        CustomTextView footerText, CustomButton editButton, CustomTextView noteText,
        CustomTextView warningText, MelneToView melneToView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutButton = checkoutButton;
        this.removeButton = removeButton;
        this.titleText = titleText;
        this.priceText = priceText;
        this.sizeText = sizeText;
        this.quantityText = quantityText;
        this.productImage = productImage;
        this.itemLayout = itemLayout;
        this.brandText = brandText;
        this.nameText = nameText;
        this.colourText = colourText;
        this.oldPriceText = oldPriceText;
        this.deliveryText = deliveryText;
        this.badgeImage = badgeImage;
        this.stockText = stockText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.statusText = statusText;
        this.sellerText = sellerText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.footerText = footerText;
        this.editButton = editButton;
        this.noteText = noteText;
        this.warningText = warningText;
        this.melneToView = melneToView;
    }

    @NonNull
    public static BasketListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Runs before delegating, so the four-argument overload is always reached with a null
        // component from here.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static BasketListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates basket_list_item_v2. attachToRoot has its usual LayoutInflater meaning for the
        // given root.
        return ViewDataBinding.<BasketListItemBinding>inflateInternal(inflater, R.layout.basket_list_item_v2, root, attachToRoot, component);
    }

}
