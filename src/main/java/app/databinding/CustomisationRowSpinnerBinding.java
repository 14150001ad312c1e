/*
 * Holds the image and spinner of a customisation row, and can inflate that row layout itself.
 * inflate fetches the default binding component and hands off to inflateWithComponent. That method
 * inflates the row layout with no parent and without attaching it, then casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import androidx.databinding.DataBindingUtil;

public abstract class CustomisationRowSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final Spinner spinner;

  protected CustomisationRowSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.spinner = spinner;
  }

  @NonNull
  public static CustomisationRowSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the configured default DataBindingComponent, which may be null.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomisationRowSpinnerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root to a container. The cast
    // only holds while the row layout's binding class derives from this one.
    return (CustomisationRowSpinnerBinding)inflateInternal(inflater, R.layout.customisation_row_spinner, null, false, component);
  }
}
