/*
 * Holds final references to the views of a delivery-option layout. A subclass that has already
 * located each view fills them once through the protected constructor. No variables, abstract
 * setters or dirty tracking are declared here, so callers reach the views directly through the
 * public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.customviews.checkout.DeliveryMethodView;
import com.jd.vallario.ui.customviews.checkout.StoreDeliveryView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

/**
 * These layout is used to choose between available delivery methods.
 */
public abstract class DeliveryOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final CustomButton continueButton;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ConstraintLayout deliveryRoot;

  @NonNull
  public final CardView homeDeliveryCard;

  @NonNull
  public final DeliveryMethodView deliveryMethodView;

  @NonNull
  public final CardView storeDeliveryCard;

  @NonNull
  public final StoreDeliveryView storeDeliveryView;

  @NonNull
  public final CheckBox marketingCheckBox;

  @NonNull
  public final ConstraintLayout marketingRoot;

  @NonNull
  public final LoadingProgressView loadingView;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView priceText;

  @NonNull
  public final CustomTextView footerText;

  @NonNull
  public final View divider;

  /**
   * Arguments are stored in declaration order, so a subclass must pass views in exactly this
   * order. Several arguments share a type: two check boxes, two buttons, two linear layouts, two
   * constraint layouts, two cards and four text views. A swap among them still compiles but binds
   * the wrong view. _localFieldCount is passed to the base for change tracking.
   */
  protected DeliveryOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox termsCheckBox, CustomButton continueButton, CustomButton cancelButton,
      ImageView deliveryIcon, LinearLayout optionsLayout, LinearLayout buttonsLayout,
      ConstraintLayout deliveryRoot, CardView homeDeliveryCard,
      DeliveryMethodView deliveryMethodView, CardView storeDeliveryCard,
      StoreDeliveryView storeDeliveryView, CheckBox marketingCheckBox,
      ConstraintLayout marketingRoot, LoadingProgressView loadingView, CustomTextView titleText,
      CustomTextView subtitleText, CustomTextView priceText, CustomTextView footerText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsCheckBox = termsCheckBox;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
    this.deliveryIcon = deliveryIcon;
    this.optionsLayout = optionsLayout;
    this.buttonsLayout = buttonsLayout;
    this.deliveryRoot = deliveryRoot;
    this.homeDeliveryCard = homeDeliveryCard;
    this.deliveryMethodView = deliveryMethodView;
    this.storeDeliveryCard = storeDeliveryCard;
    this.storeDeliveryView = storeDeliveryView;
    this.marketingCheckBox = marketingCheckBox;
    this.marketingRoot = marketingRoot;
    this.loadingView = loadingView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.footerText = footerText;
    this.divider = divider;
  }
}
