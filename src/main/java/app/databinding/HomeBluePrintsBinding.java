/*
 * Keeps final references to a home screen's hero image, scroll view, loading view, six spot views
 * and seven row layouts, plus a view model. The constructor stores the views in parameter order.
 * The view model is written only through the abstract setViewModel, whose implementation decides
 * what a change triggers, and is read back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.home.blueprints.CustomSpotView;
import com.jd.vallario.ui.home.blueprints.HomeBluePrintsViewModel;

public abstract class HomeBluePrintsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final FrameLayout spotContainer;

  @NonNull
  public final CustomSpotView spotOne;

  @NonNull
  public final CustomSpotView spotTwo;

  @NonNull
  public final CustomSpotView spotThree;

  @NonNull
  public final CustomSpotView spotFour;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LoadingProgressView loadingView;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final CustomSpotView spotFive;

  @NonNull
  public final CustomSpotView spotSix;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LinearLayout rowSeven;

  /**
   * Protected so that a subclass's setViewModel can assign it. It stays null until that setter
   * runs.
   */
  protected HomeBluePrintsViewModel mViewModel;

  /**
   * Returns whatever was last stored, which may be null, and triggers no binding.
   */
  public HomeBluePrintsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Arguments map one to one onto the fields in order. Many share a type (six spot views, seven
   * rows), so a swap still compiles but puts the wrong view in a field.
   */
  protected HomeBluePrintsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView heroImage, FrameLayout spotContainer, CustomSpotView spotOne,
      CustomSpotView spotTwo, CustomSpotView spotThree, CustomSpotView spotFour,
      LinearLayout rowOne, LinearLayout rowTwo, NestedScrollView scrollView, LinearLayout rowThree,
      LoadingProgressView loadingView, LinearLayout rowFour, LinearLayout rowFive,
      CustomSpotView spotFive, CustomSpotView spotSix, LinearLayout rowSix,
      LinearLayout rowSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroImage = heroImage;
    this.spotContainer = spotContainer;
    this.spotOne = spotOne;
    this.spotTwo = spotTwo;
    this.spotThree = spotThree;
    this.spotFour = spotFour;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.scrollView = scrollView;
    this.rowThree = rowThree;
    this.loadingView = loadingView;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.spotFive = spotFive;
    this.spotSix = spotSix;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
  }

  /**
   * The implementing subclass decides whether storing the model also marks bindings dirty. The
   * parameter accepts null.
   */
  public abstract void setViewModel(@Nullable HomeBluePrintsViewModel viewModel);
}
