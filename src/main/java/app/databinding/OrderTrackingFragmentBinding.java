/*
 * Holds the views of the order tracking layout as public final fields, together with an
 * OrderDetailViewModel that a concrete subclass receives through the abstract setViewModel. The
 * static inflate methods create instances from order_tracking_fragment, and getViewModel returns
 * the stored model or null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.orders.orderdetails.OrderDetailViewModel;
import com.jd.vallario.ui.orders.orderdetails.view.orderstatus.OrderStatusView;
import com.jd.vallario.util.CustomTextView;

/**
 * Holds the views of order_tracking_fragment. Included layouts are exposed as their own bindings:
 * actionsSection, detailsSection, timelineSection, itemSummary and priceSection.
 */
public abstract class OrderTrackingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final OrderDetailBinding actionsSection;

  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final OrderDetailPaymentBaseBinding detailsSection;

  @NonNull
  public final View divider;

  @NonNull
  public final TextImageBinding timelineSection;

  @NonNull
  public final CustomTextView headerText;

  @NonNull
  public final OrderDetailsAddressBaseBinding itemSummary;

  @NonNull
  public final LoadingProgressView loadingView;

  @NonNull
  public final CustomTextView noticeText;

  @NonNull
  public final CustomTextView priceText;

  @NonNull
  public final CustomTextView priceTitle;

  @NonNull
  public final CustomTextView quantityText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final OrderStatusView statusView;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView totalText;

  @NonNull
  public final ListBinding priceSection;

  /**
   * Nothing here assigns this field. It stays null until a subclass stores a model, and
   * getViewModel returns it as is.
   */
  protected OrderDetailViewModel mViewModel;

  /**
   * Parameters do not follow the field order, and two are stored under other names: totalsSection
   * goes into priceSection and footerSection into timelineSection. Callers must pass those
   * bindings in these parameter positions.
   */
  protected OrderTrackingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView headerText, CustomTextView subtitleText, OrderDetailsAddressBaseBinding itemSummary,
      CustomTextView dateText, ConstraintLayout rootLayout, View divider, CustomTextView statusText,
      View separator, CustomTextView priceText, CustomTextView quantityText, CustomTextView totalText,
      ListBinding totalsSection, CustomTextView priceTitle, OrderStatusView statusView,
      OrderDetailBinding actionsSection, TextImageBinding footerSection,
      OrderDetailPaymentBaseBinding detailsSection, LoadingProgressView loadingView,
      CustomTextView noticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.itemSummary = itemSummary;
    this.dateText = dateText;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.statusText = statusText;
    this.separator = separator;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.priceSection = totalsSection;
    this.priceTitle = priceTitle;
    this.statusView = statusView;
    this.actionsSection = actionsSection;
    this.timelineSection = footerSection;
    this.detailsSection = detailsSection;
    this.loadingView = loadingView;
    this.noticeText = noticeText;
  }

  /**
   * Although it is declared after the constructor, this final field is still assigned there
   * alongside the other views.
   */
  @NonNull
  public final CustomTextView statusText;

  /**
   * Each concrete subclass decides how a new model is stored and rebound. This class only declares
   * the method.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form with the default component.
   */
  @NonNull
  public static OrderTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the order_tracking_fragment layout id to inflateInternal. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<OrderTrackingFragmentBinding>inflateInternal(inflater, R.layout.order_tracking_fragment, root, attachToRoot, component);
  }
}
