/*
 * Declares the abstract binding for the in-store wifi connection layout. Public final fields hold
 * the layout's views, and a protected field holds the bound view model for subclasses. The static
 * inflate methods inflate the layout resource and return the binding built for it, using the
 * default binding component when none is given. Subclasses receive the views through the
 * constructor and must implement setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.instoremode.wifi.InStoreWifiConnectViewModel;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class ConnectInstoreWifiBinding extends ViewDataBinding {

    public final CustomButton connectButton;

    public final View iconView;

    public final CustomTextView titleText;

    public final View progressView;

    public final View contentView;

    public final ImageView wifiImage;

    public final Barrier buttonBarrier;

    public final CustomTextView subtitleText;

    public final CustomTextView messageText;

    public final Guideline startGuideline;

    public final Guideline topGuideline;

    public final Guideline endGuideline;

    public final CustomTextView stepText;

    public final CustomButton retryButton;

    public final CustomTextView helpText;

    public final CustomTextView footerText;

    public final AppCompatImageView leftArrowImage;

    public final AppCompatImageView rightArrowImage;

    public final CustomTextView detailText;

    public final CustomTextView networkText;

    public final AppCompatImageView wifiAnim;

    public final AppCompatImageView instructionImage;

    public final CustomTextView instructionTitle;

    public final CustomTextView storeNameText;

    public final CustomTextView detailsText;

    public final CustomButton cancelButton;

    /**
     * Set by subclasses through setViewModel; null until a model is bound.
     */
    protected InStoreWifiConnectViewModel viewModel;

    public InStoreWifiConnectViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Takes twenty-one views, while the class has twenty-six view fields; the extra five are
     * filled from these same parameters.
     */
    protected ConnectInstoreWifiBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , CustomButton connectButton, android.view.View iconView, CustomTextView titleText
            , android.view.View progressView, android.view.View contentView, android.widget.ImageView wifiImage
            , Barrier buttonBarrier, CustomTextView subtitleText, CustomTextView messageText
            , Guideline startGuideline, Guideline topGuideline, Guideline endGuideline
            , CustomTextView stepText, CustomButton retryButton, CustomTextView helpText
            , CustomTextView footerText, androidx.appcompat.widget.AppCompatImageView leftArrowImage
            , androidx.appcompat.widget.AppCompatImageView rightArrowImage, CustomTextView detailText
            , CustomTextView networkText, CustomButton cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectButton = connectButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.progressView = progressView;
        this.contentView = contentView;
        this.wifiImage = wifiImage;
        this.buttonBarrier = buttonBarrier;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.endGuideline = endGuideline;
        this.stepText = stepText;
        this.retryButton = retryButton;
        this.helpText = helpText;
        this.footerText = footerText;
        this.leftArrowImage = leftArrowImage;
        this.rightArrowImage = rightArrowImage;
        this.detailText = detailText;
        this.networkText = networkText;
        // wifiAnim, instructionImage, instructionTitle, storeNameText and detailsText receive the
        // same objects as leftArrowImage, rightArrowImage, detailText, subtitleText and
        // networkText. Each such pair therefore refers to one view, and a change made through
        // either name shows in both.
        this.wifiAnim = leftArrowImage;
        this.instructionImage = rightArrowImage;
        this.instructionTitle = detailText;
        this.storeNameText = subtitleText;
        this.detailsText = networkText;
        this.cancelButton = cancelButton;
    }

    public static ConnectInstoreWifiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil as the default, which may be null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ConnectInstoreWifiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding created for that layout cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.connect_instore_wifi_layout, root, attachToRoot, component);
    }

    /**
     * Implementations store the model in viewModel; whether they also mark the binding dirty is up
     * to each subclass.
     */
    public abstract void setViewModel(InStoreWifiConnectViewModel viewModel);

}
