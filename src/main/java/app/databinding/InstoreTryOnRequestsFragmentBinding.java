/*
 * Holds, as public final fields, the views of a ConstraintLayout screen. These include two Group
 * views, each with its own image and title views, a RecyclerView inside a NestedScrollView, footer
 * texts, a loading view, two button views, spaces, dividers and four guidelines. It declares no
 * variables. The static inflate methods build it from R.layout.fragment_instore_try_on_requests,
 * and the constructor only stores the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomTextView;
import androidx.databinding.DataBindingUtil;

public abstract class InstoreTryOnRequestsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Space leftSpace;

  @NonNull
  public final Space rightSpace;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field changes all of those views together.
   */
  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final CustomTextView emptyStateTitle;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final Group requestsGroup;

  @NonNull
  public final ImageView requestsImage;

  @NonNull
  public final CustomTextView requestsTitle;

  @NonNull
  public final CustomTextView requestsSubtitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView requestsRecyclerView;

  @NonNull
  public final CustomTextView footerText;

  @NonNull
  public final CustomTextView footerLink;

  /**
   * Guidelines are never drawn; they only serve as anchors that other views are constrained to.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Filled from the constructor argument named progressView.
   */
  @NonNull
  public final LoadingProgressView tryonRequestsLoading;

  @NonNull
  public final View backButton;

  @NonNull
  public final View scanButton;

  /**
   * All 23 views are taken by position. Many neighbours share a type, such as the Guidelines, the
   * CustomTextViews and the plain Views, so a swapped pair compiles and only shows up as the wrong
   * view in a field.
   */
  protected InstoreTryOnRequestsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space leftSpace, Space rightSpace, View divider, Group emptyStateGroup,
      ImageView emptyStateImage, CustomTextView emptyStateTitle, View secondDivider,
      Group requestsGroup, ImageView requestsImage, CustomTextView requestsTitle,
      CustomTextView requestsSubtitle, NestedScrollView scrollView,
      RecyclerView requestsRecyclerView, CustomTextView footerText, CustomTextView footerLink,
      Guideline topGuideline, Guideline bottomGuideline, ConstraintLayout rootLayout,
      Guideline startGuideline, Guideline endGuideline, LoadingProgressView progressView,
      View backButton, View scanButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftSpace = leftSpace;
    this.rightSpace = rightSpace;
    this.divider = divider;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateTitle = emptyStateTitle;
    this.secondDivider = secondDivider;
    this.requestsGroup = requestsGroup;
    this.requestsImage = requestsImage;
    this.requestsTitle = requestsTitle;
    this.requestsSubtitle = requestsSubtitle;
    this.scrollView = scrollView;
    this.requestsRecyclerView = requestsRecyclerView;
    this.footerText = footerText;
    this.footerLink = footerLink;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.tryonRequestsLoading = progressView;
    this.backButton = backButton;
    this.scanButton = scanButton;
  }

  @NonNull
  public static InstoreTryOnRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null. Passes on the default binding component, which is null unless one was
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstoreTryOnRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent. When it is false, the view is
    // returned unattached, and a non-null parent only supplies layout parameters.
    return ViewDataBinding.<InstoreTryOnRequestsFragmentBinding>inflateInternal(inflater, R.layout.fragment_instore_try_on_requests, parent, attachToParent, component);
  }
}
