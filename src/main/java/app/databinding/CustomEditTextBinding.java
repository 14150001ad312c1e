package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.util.CustomEditText;

/**
 * Abstract holder for an edit text wrapped in a TextInputLayout. Every field is set once by the
 * subclass.
 */
public abstract class CustomEditTextBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final CustomEditText editText;

  @NonNull
  public final LinearLayout container;

  /**
   * _localFieldCount goes straight to ViewDataBinding unchanged.
   */
  protected CustomEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, CustomEditText editText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.editText = editText;
    this.container = container;
  }
}
