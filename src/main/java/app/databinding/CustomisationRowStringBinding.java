/*
 * Holds the edit text and icon of the customisation row string layout and inflates that layout
 * through the data binding library. The second inflate passes no parent and false for attaching,
 * so the caller must add the returned root view to a container itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomEditText;

public abstract class CustomisationRowStringBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText editText;

  @NonNull
  public final ImageView icon;

  /**
   * The superclass stores the component, root and observed-field count before the two views are
   * assigned.
   */
  protected CustomisationRowStringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText editText, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.icon = icon;
  }

  @NonNull
  public static CustomisationRowStringBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, so the default component applies.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomisationRowStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomisationRowStringBinding>inflateInternal(inflater, R.layout.customisation_row_string, null, false, component);
  }
}
