/*
 * Holds typed references to the unlimited banner's action and secondary buttons, info view, image
 * and a text view. A subclass assigns each of them once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jd.vallario.ui.customviews.jdxunlimited.InfoView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;
import androidx.databinding.ViewDataBinding;

public abstract class UnlimitedBannerBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton actionButton;

    @NonNull
    public final InfoView infoView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CustomTextView jdxUnlimitedProductInformation;

    protected UnlimitedBannerBinding(@Nullable Object bindingComponent, @NonNull View root
            , int localFieldCount
            , com.jd.vallario.util.CustomButton actionButton
            , com.jd.vallario.ui.customviews.jdxunlimited.InfoView infoView
            , android.widget.ImageView image
            , com.jd.vallario.util.CustomTextView titleText
            , CustomButton secondaryButton
    ) {
        // The titleText argument is stored in jdxUnlimitedProductInformation, so callers reach the
        // title view under that field name.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.infoView = infoView;
        this.image = image;
        this.jdxUnlimitedProductInformation = titleText;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Declared after the constructor, but still final and set exactly once there, like the other
     * view fields.
     */
    @NonNull
    public final CustomButton secondaryButton;
}
