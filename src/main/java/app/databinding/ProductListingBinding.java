/*
 * Holds the twenty-one views and bindings of a product-listing screen and inflates
 * fragment_product_listing through the data-binding library. Two fields, filterPanel and
 * sortPanel, are nested binding objects rather than views, so their views are read through those
 * objects. The three-argument inflate passes the default component to the four-argument one, which
 * inflates the layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.customviews.TransparentLoadingProgressView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class ProductListingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CustomButton filterButton;

  @NonNull
  public final RelativeLayout sortContainer;

  @NonNull
  public final ToggleButton viewToggle;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emptyState;

  /**
   * transparentLoader and loader are separate views of different classes. Showing or hiding one
   * through this class does not change the other.
   */
  @NonNull
  public final TransparentLoadingProgressView transparentLoader;

  @NonNull
  public final LoadingProgressView loader;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final CustomTextView resultCountText;

  @NonNull
  public final CustomTextView sortLabel;

  /**
   * A binding object, not a view. Its child views are read through its fields rather than found
   * here.
   */
  @NonNull
  public final RecyclerContainerBinding filterPanel;

  /**
   * A plain FrameLayout that sits beside the sortPanel binding declared below. The two are
   * distinct fields and must not be confused.
   */
  @NonNull
  public final FrameLayout sortPanelContainer;

  @NonNull
  public final LinearLayout filterContainer;

  /**
   * Like filterPanel, this is a binding object and not a view.
   */
  @NonNull
  public final ButtonContainerBinding sortPanel;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Spinner sortSpinner;

  /**
   * The twenty-one parameters are in field order, and several share a type: LinearLayout four
   * times, FrameLayout twice and CustomTextView twice. A misplaced argument of the same type
   * therefore still compiles and lands in the wrong field.
   */
  protected ProductListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, DrawerLayout drawerLayout, CustomButton filterButton,
      RelativeLayout sortContainer, ToggleButton viewToggle, RecyclerView productList,
      FrameLayout loadingContainer, ConstraintLayout contentLayout, View divider,
      LinearLayout emptyState, TransparentLoadingProgressView transparentLoader,
      LoadingProgressView loader, LinearLayout toolbarLayout, CustomTextView resultCountText,
      CustomTextView sortLabel, RecyclerContainerBinding filterPanel,
      FrameLayout sortPanelContainer, LinearLayout filterContainer, ButtonContainerBinding sortPanel,
      LinearLayout bottomBar, Spinner sortSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.drawerLayout = drawerLayout;
    this.filterButton = filterButton;
    this.sortContainer = sortContainer;
    this.viewToggle = viewToggle;
    this.productList = productList;
    this.loadingContainer = loadingContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.emptyState = emptyState;
    this.transparentLoader = transparentLoader;
    this.loader = loader;
    this.toolbarLayout = toolbarLayout;
    this.resultCountText = resultCountText;
    this.sortLabel = sortLabel;
    this.filterPanel = filterPanel;
    this.sortPanelContainer = sortPanelContainer;
    this.filterContainer = filterContainer;
    this.sortPanel = sortPanel;
    this.bottomBar = bottomBar;
    this.sortSpinner = sortSpinner;
  }

  /**
   * Delegates with the default component.
   */
  @NonNull
  public static ProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up and passed on to inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the caller's parent and attach flag. The cast succeeds only if the layout
    // resolves to a ProductListingBinding subclass, and otherwise throws ClassCastException.
    return (ProductListingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_listing, root, attachToRoot, component);
  }
}
