/*
 * Holds the home page views and the view model that a subclass binds to them through setViewModel.
 * The views are a title container with its title text, a progress view and a recycler list, all
 * stored once by the constructor in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.ui.banners.views.HomePageFragmentViewModel;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomTextView;

public abstract class HomePageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CustomTextView homePageTitle;

  @NonNull
  public final LinearLayout homepageTitleContainer;

  @NonNull
  public final LoadingProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  protected HomePageFragmentViewModel viewModel;

  public HomePageFragmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Parameter names differ from the field names: title fills homePageTitle and contentLayout fills
   * homepageTitleContainer.
   */
  protected HomePageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, CustomTextView title, LinearLayout contentLayout,
      LoadingProgressView progressView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.homePageTitle = title;
    this.homepageTitleContainer = contentLayout;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable HomePageFragmentViewModel viewModel);
}
