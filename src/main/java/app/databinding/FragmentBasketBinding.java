/*
 * Declares the typed view fields of the basket screen layout and the static methods that inflate
 * it. Subclasses pass the found views to the protected constructor, which stores each one in a
 * public final field. inflate goes through ViewDataBinding.inflateInternal with the
 * fragment_basket layout and casts the result to this type. Holds no binding logic of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.ui.checkout.CustomScrollView;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

public abstract class FragmentBasketBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so callers reach the views through the binding instead of
   * looking them up by id.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final CustomButton basketContinue;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomTextView buttonsLayout;

  @NonNull
  public final CustomTextView subtotalAmount;

  @NonNull
  public final LinearLayout checkoutButton;

  @NonNull
  public final LinearLayout closeImage;

  @NonNull
  public final CustomTextView deliveryMethodName;

  @NonNull
  public final CustomTextView deliveryAmount;

  @NonNull
  public final ConstraintLayout deliveryCard;

  @NonNull
  public final CustomTextView discountLabel;

  @NonNull
  public final CustomTextView savingsAmount;

  @NonNull
  public final CustomEditText basketDetailGiftCard;

  @NonNull
  public final CustomButton addGiftCard;

  @NonNull
  public final LinearLayout frameContainer;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final CardView giftText;

  @NonNull
  public final CardView headerLayout;

  @NonNull
  public final CustomEditText promoCodeEdittext;

  @NonNull
  public final CustomButton promoCodeApply;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final RelativeLayout itemsList;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout logoImage;

  @NonNull
  public final LinearLayout messageText;

  @NonNull
  public final CustomTextView optionsText;

  @NonNull
  public final CustomTextView balanceToPayAmount;

  @NonNull
  public final LinearLayout basketGiftCard;

  @NonNull
  public final CustomTextView basketGiftCardLabel;

  @NonNull
  public final RecyclerView appliedCardsList;

  @NonNull
  public final CustomTextView giftcardsAmount;

  @NonNull
  public final RelativeLayout basketMainLayout;

  @NonNull
  public final LinearLayout basketNoItemsLayout;

  @NonNull
  public final RecyclerView basketItems;

  @NonNull
  public final RecyclerView basketPromoGroupsListContainer;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final LoadingProgressView progressView;

  @NonNull
  public final RelativeLayout summaryCard;

  @NonNull
  public final FrameLayout summaryLayout;

  @NonNull
  public final LinearLayout titleText;

  @NonNull
  public final ImageView clearpayExpImg;

  @NonNull
  public final FrameLayout totalsLayout;

  @NonNull
  public final CardView giftCardView;

  /**
   * Typed as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View googlepayButton;

  @NonNull
  public final ImageView jdxNotEnrolledImage;

  @NonNull
  public final CardView jdxUnlimitedBannerCardView;

  @NonNull
  public final CustomTextView jdxUnlimitedCardExpiry;

  @NonNull
  public final ImageView jdxUnlimitedCardImage;

  @NonNull
  public final ImageView paypalButton;

  @NonNull
  public final RelativeLayout recommendedProductsContainer;

  @NonNull
  public final CustomButton secondaryButton;

  /**
   * Arguments are stored by position, not by name. For example, the second argument,
   * applyPromoButton, becomes basketContinue, and iconImage becomes promoCodeEdittext. A subclass
   * must pass views in exactly this order; because many parameters share a type, a swapped pair
   * still compiles and wires the wrong view.
   */
  protected FragmentBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, CustomButton applyPromoButton, LinearLayout bottomLayout,
      CustomTextView buttonsLayout, CustomTextView cardView, LinearLayout checkoutButton,
      LinearLayout closeImage, CustomTextView deliveryMethodName, CustomTextView deliveryAmount,
      ConstraintLayout deliveryCard, CustomTextView discountLabel, CustomTextView savingsAmount,
      CustomEditText emptyBasketLayout, CustomButton addGiftCard, LinearLayout frameContainer,
      RelativeLayout giftLayout, CardView giftText, CardView headerLayout, CustomEditText iconImage,
      CustomButton promoCodeApply, LinearLayout itemsLayout, RelativeLayout itemsList,
      LinearLayout loadingLayout, LinearLayout logoImage, LinearLayout messageText,
      CustomTextView optionsText, CustomTextView balanceToPayAmount, LinearLayout postcodeInput,
      CustomTextView progressView, RecyclerView appliedCardsList, CustomTextView promoLayout,
      RelativeLayout promoText, LinearLayout recommendedList, RecyclerView basketItems,
      RecyclerView scrollFooter, CustomScrollView scrollView, LoadingProgressView subtotalText,
      RelativeLayout summaryCard, FrameLayout summaryLayout, LinearLayout titleText,
      ImageView totalPriceText, FrameLayout totalsLayout, CardView giftCardView,
      View warningLayout, ImageView jdxNotEnrolledImage, CardView secondaryCard,
      CustomTextView secondaryText, ImageView jdxUnlimitedCardImage, ImageView secondaryIcon,
      RelativeLayout secondaryLayout, CustomButton secondaryButton) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.basketContinue = applyPromoButton;
    this.bottomLayout = bottomLayout;
    this.buttonsLayout = buttonsLayout;
    this.subtotalAmount = cardView;
    this.checkoutButton = checkoutButton;
    this.closeImage = closeImage;
    this.deliveryMethodName = deliveryMethodName;
    this.deliveryAmount = deliveryAmount;
    this.deliveryCard = deliveryCard;
    this.discountLabel = discountLabel;
    this.savingsAmount = savingsAmount;
    this.basketDetailGiftCard = emptyBasketLayout;
    this.addGiftCard = addGiftCard;
    this.frameContainer = frameContainer;
    this.giftLayout = giftLayout;
    this.giftText = giftText;
    this.headerLayout = headerLayout;
    this.promoCodeEdittext = iconImage;
    this.promoCodeApply = promoCodeApply;
    this.itemsLayout = itemsLayout;
    this.itemsList = itemsList;
    this.loadingLayout = loadingLayout;
    this.logoImage = logoImage;
    this.messageText = messageText;
    this.optionsText = optionsText;
    this.balanceToPayAmount = balanceToPayAmount;
    this.basketGiftCard = postcodeInput;
    // The parameter named progressView is a CustomTextView stored in basketGiftCardLabel; the
    // LoadingProgressView arrives as subtotalText.
    this.basketGiftCardLabel = progressView;
    this.appliedCardsList = appliedCardsList;
    this.giftcardsAmount = promoLayout;
    this.basketMainLayout = promoText;
    this.basketNoItemsLayout = recommendedList;
    this.basketItems = basketItems;
    this.basketPromoGroupsListContainer = scrollFooter;
    this.scrollView = scrollView;
    // progressView is the LoadingProgressView passed as subtotalText.
    this.progressView = subtotalText;
    this.summaryCard = summaryCard;
    this.summaryLayout = summaryLayout;
    this.titleText = titleText;
    this.clearpayExpImg = totalPriceText;
    this.totalsLayout = totalsLayout;
    this.giftCardView = giftCardView;
    this.googlepayButton = warningLayout;
    this.jdxNotEnrolledImage = jdxNotEnrolledImage;
    this.jdxUnlimitedBannerCardView = secondaryCard;
    this.jdxUnlimitedCardExpiry = secondaryText;
    this.jdxUnlimitedCardImage = jdxUnlimitedCardImage;
    this.paypalButton = secondaryIcon;
    this.recommendedProductsContainer = secondaryLayout;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean detach) {
    // the default component is looked up and passed on
    Object component = DataBindingUtil.getDefaultComponent();
    // Returns whatever the four-argument form returns.
    return inflate(inflater, parent, detach, component);
  }

  /**
   * component may be null. detach is passed unchanged as the library's attach-to-parent argument,
   * so true adds the inflated root to parent.
   */
  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean detach, @Nullable Object component) {
    // The cast succeeds only if the binding created for fragment_basket is a subclass of this
    // type.
    return (FragmentBasketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_basket, parent, detach, component);
  }
}
