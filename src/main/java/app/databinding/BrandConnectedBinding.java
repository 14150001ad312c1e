/*
 * Holds typed references to the views of a brand connected screen, from its two buttons and five
 * text views to a marketing consent view and a loading view, plus the view model they present. It
 * has no inflate methods, so instances come only from a concrete subclass that calls the protected
 * constructor and implements setViewModel. The constructor forwards the base arguments, then
 * stores each view in a final field by argument position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.customerconnected.BrandConnectedViewModel;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.customviews.marketingconsent.MarketingConsentView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class BrandConnectedBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;

    @NonNull
    public final CustomButton primaryButton;

    @NonNull
    public final CustomButton secondaryButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final MarketingConsentView marketingConsentView;

    @NonNull
    public final CustomTextView headingText;

    @NonNull
    public final CustomTextView bodyText;

    @NonNull
    public final CustomTextView subheadingText;

    @NonNull
    public final CustomTextView footnoteText;

    @NonNull
    public final CustomTextView captionText;

    @NonNull
    public final LoadingProgressView loadingView;

    /**
     * Starts as null, since no constructor argument sets it; protected so the implementing
     * subclass has access to it.
     */
    protected BrandConnectedViewModel viewModel;

    protected BrandConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View backgroundView, CustomButton primaryButton, CustomButton secondaryButton,
        ConstraintLayout contentLayout, ImageView logoImage,
        MarketingConsentView marketingConsentView, CustomTextView headingText,
        CustomTextView bodyText, CustomTextView subheadingText, CustomTextView footnoteText,
        CustomTextView captionText, LoadingProgressView loadingView) {
          // Views are assigned strictly by argument position, so the order of arguments decides
          // which view each field holds.
          super(_bindingComponent, _root, _localFieldCount);
          this.backgroundView = backgroundView;
          this.primaryButton = primaryButton;
          this.secondaryButton = secondaryButton;
          this.contentLayout = contentLayout;
          this.logoImage = logoImage;
          this.marketingConsentView = marketingConsentView;
          this.headingText = headingText;
          this.bodyText = bodyText;
          this.subheadingText = subheadingText;
          this.footnoteText = footnoteText;
          this.captionText = captionText;
          this.loadingView = loadingView;
    }

    /**
     * Implemented by the concrete subclass; null is allowed, as the annotation states.
     */
    public abstract void setViewModel(@Nullable BrandConnectedViewModel viewModel);
}
