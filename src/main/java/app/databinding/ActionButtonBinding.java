/*
 * Holds references to a layout's CustomButton and its RelativeLayout container as public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.util.CustomButton;

public abstract class ActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton custom;

  @NonNull
  public final RelativeLayout container;

  /**
   * Stores both views as given, without checks, so callers must pass non-null views from the same
   * inflated root.
   */
  protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton custom, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.custom = custom;
    this.container = container;
  }
}
