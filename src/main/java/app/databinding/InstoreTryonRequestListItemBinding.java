/*
 * Holds the twelve views of instore_tryon_request_list_item and inflates that layout into a
 * binding. The views are two CustomButtons, an image, six CustomTextViews, a TryonProgressView, a
 * FrameLayout and the root LinearLayout. A subclass constructor supplies each view once, and the
 * public fields are final. Callers use the two inflate overloads to choose whether to use the
 * default component and whether to attach the item to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.tryonprogress.TryonProgressView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class InstoreTryonRequestListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final CustomButton primaryButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView captionText;

  @NonNull
  public final TryonProgressView progressView;

  @NonNull
  public final CustomTextView statusText;

  @NonNull
  public final CustomTextView detailText;

  @NonNull
  public final CustomButton secondaryButton;

  @NonNull
  public final CustomTextView timeText;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Arguments are stored by position, so a subclass must pass the views in exactly this order.
   * _localFieldCount goes to ViewDataBinding as the number of observable slots.
   */
  protected InstoreTryonRequestListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, CustomButton primaryButton, ImageView image,
      CustomTextView titleText, CustomTextView subtitleText, CustomTextView captionText,
      TryonProgressView progressView, CustomTextView statusText, CustomTextView detailText,
      CustomButton secondaryButton, CustomTextView timeText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.primaryButton = primaryButton;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.progressView = progressView;
    this.statusText = statusText;
    this.detailText = detailText;
    this.secondaryButton = secondaryButton;
    this.timeText = timeText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static InstoreTryonRequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up and passed on
    // Same as calling the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstoreTryonRequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the item gets the parent's layout params without being
    // added to it. A list adapter needs this form because the list adds the view itself.
    return ViewDataBinding.<InstoreTryonRequestListItemBinding>inflateInternal(inflater, R.layout.instore_tryon_request_list_item, root, attachToRoot, component);
  }
}
