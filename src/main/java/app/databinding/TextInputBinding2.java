package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.util.CustomTextView;

/**
 * Abstract holder for a labelled text input. The subclass passes each view once, and the fields
 * are never reassigned.
 */
public abstract class TextInputBinding2 extends ViewDataBinding {
  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final CustomTextView label;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final RelativeLayout container;

  /**
   * _localFieldCount must equal the number of observable slots the subclass registers.
   */
  protected TextInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText input, CustomTextView label, TextInputLayout inputLayout,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.label = label;
    this.inputLayout = inputLayout;
    this.container = container;
  }
}
