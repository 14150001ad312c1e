/*
 * Exposes the ten views of order_status_eta_view_layout and inflates that layout into a binding.
 * The views are CustomTextViews, an image, a button, a divider and a horizontal ProgressBar. A
 * subclass supplies every view once through the constructor. The two inflate overloads differ only
 * in whether the default component is looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class OrderStatusEtaViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView deliveryDescriptionLine;

  @NonNull
  public final ImageView duffleBag;

  @NonNull
  public final CustomTextView etaText;

  @NonNull
  public final CustomButton etaViewViewDetailsButton;

  @NonNull
  public final CustomTextView messageText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final CustomTextView statusText;

  @NonNull
  public final ProgressBar progressHorizontal;

  /**
   * Several parameter names differ from the fields they fill: titleText goes to
   * deliveryDescriptionLine, iconImage to duffleBag, actionButton to etaViewViewDetailsButton and
   * progressBar to progressHorizontal. Only argument position decides which view lands where.
   */
  protected OrderStatusEtaViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, ImageView iconImage, CustomTextView etaText,
      CustomButton actionButton, CustomTextView messageText, CustomTextView subtitleText,
      View divider, CustomTextView dateText, CustomTextView statusText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryDescriptionLine = titleText;
    this.duffleBag = iconImage;
    this.etaText = etaText;
    this.etaViewViewDetailsButton = actionButton;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.dateText = dateText;
    this.statusText = statusText;
    this.progressHorizontal = progressBar;
  }

  @NonNull
  public static OrderStatusEtaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up and passed on
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderStatusEtaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding registered for it,
    // typed as this class.
    return ViewDataBinding.<OrderStatusEtaViewBinding>inflateInternal(inflater, R.layout.order_status_eta_view_layout, root, attachToRoot, component);
  }
}
