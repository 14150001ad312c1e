/*
 * Exposes the app bar, coordinator layout, content frame, loading indicator, toolbar and title
 * text of the gift card customisation activity layout. It also inflates that layout through the
 * data binding library. The short inflate supplies the default component, and the long one
 * inflates with no parent and without attaching, so the root comes back unattached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomTextView;

public abstract class GiftcardCustomisationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LoadingProgressView loadingIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView titleText;

  /**
   * The coordinator layout comes last among the parameters although it is declared second among
   * the fields, so subclasses must pass the views in this parameter order.
   */
  protected GiftcardCustomisationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, LoadingProgressView loadingIndicator,
      Toolbar toolbar, CustomTextView titleText, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.coordinatorLayout = coordinatorLayout;
  }

  @NonNull
  public static GiftcardCustomisationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftcardCustomisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means layout parameters from the layout's root element are not resolved
    // against any container during inflation.
    return ViewDataBinding.<GiftcardCustomisationBinding>inflateInternal(inflater, R.layout.activity_giftcard_customisation, null, false, component);
  }
}
