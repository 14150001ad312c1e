/*
 * Holds the views of an info banner: an info view container, a product information text, an icon,
 * body text and two buttons, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.customviews.jdxunlimited.InfoView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class InfoBannerBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView bodyText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final InfoView jdxUnlimitedInfoPageContainer;
    @NonNull
    public final CustomButton primaryButton;
    @NonNull
    public final CustomButton secondaryButton;
    @NonNull
    public final CustomTextView jdxUnlimitedProductInformation;

    protected InfoBannerBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final CustomButton primaryButton, final InfoView infoView,
            final CustomButton secondaryButton, final CustomTextView titleText,
            final ImageView iconImage, final CustomTextView bodyText) {
        // Two parameters land under different names: infoView becomes
        // jdxUnlimitedInfoPageContainer and titleText becomes jdxUnlimitedProductInformation, so a
        // title view passed by position is found under the product information field.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.jdxUnlimitedInfoPageContainer = infoView;
        this.secondaryButton = secondaryButton;
        this.jdxUnlimitedProductInformation = titleText;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
    }
}
