/*
 * Abstract binding that holds five views of a scrolling screen: a container, title and subtitle
 * texts, a progress spinner and a nested scroll view. The constructor sets each one once, and all
 * five are exposed as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.ProgressSpinnerGrey;
import com.jd.vallario.util.CustomTextView;

public abstract class ScrollableContentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;
  @NonNull
  public final CustomTextView title;
  @NonNull
  public final CustomTextView subtitle;
  @NonNull
  public final ProgressSpinnerGrey progressSpinner;
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Subclasses supply each view already resolved, and the local field count goes straight to
   * ViewDataBinding.
   */
  protected ScrollableContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CustomTextView title, CustomTextView subtitle,
      ProgressSpinnerGrey progressSpinner, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.progressSpinner = progressSpinner;
    this.scrollView = scrollView;
  }
}
