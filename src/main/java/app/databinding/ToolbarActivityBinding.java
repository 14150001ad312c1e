/*
 * Holds the views of a toolbar screen: an app bar with a toolbar and a title text, a coordinator,
 * a content container and a loading view. A subclass finds these and passes them once to the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomTextView;

public abstract class ToolbarActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LoadingProgressView loadingView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView title;

  protected ToolbarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, FrameLayout container,
      LoadingProgressView loadingView, Toolbar toolbar, CustomTextView title) {
    // The local field count goes to the base class. Each view then fills the final field of the
    // same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.container = container;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.title = title;
  }
}
