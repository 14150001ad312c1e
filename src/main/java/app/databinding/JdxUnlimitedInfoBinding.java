/*
 * Holds the ten views of an info layout as final fields, each assigned once in the constructor. No
 * inflate method or view model is declared here, so a subclass supplies every view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.customviews.jdxunlimited.InfoView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class JdxUnlimitedInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView priceText;

  @NonNull
  public final InfoView jdxUnlimitedInfoPageContainer;

  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final CustomTextView jdxUnlimitedProductInformation;

  @NonNull
  public final CustomTextView memberText;

  @NonNull
  public final ImageView jdxUnlimitedPurchaseFragmentBanner;

  @NonNull
  public final CustomTextView statusText;

  /**
   * Several parameters have different names from the fields they fill. infoView, expiryText and
   * cardImage go into jdxUnlimitedInfoPageContainer, jdxUnlimitedProductInformation and
   * jdxUnlimitedPurchaseFragmentBanner. Callers must therefore pass views by position in this
   * parameter list, not by the field names.
   */
  protected JdxUnlimitedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, CustomTextView subtitleText, CustomTextView priceText,
      InfoView infoView, CustomButton actionButton, RelativeLayout containerLayout,
      CustomTextView expiryText, CustomTextView memberText, ImageView cardImage,
      CustomTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.jdxUnlimitedInfoPageContainer = infoView;
    this.actionButton = actionButton;
    this.containerLayout = containerLayout;
    this.jdxUnlimitedProductInformation = expiryText;
    this.memberText = memberText;
    this.jdxUnlimitedPurchaseFragmentBanner = cardImage;
    this.statusText = statusText;
  }
}
