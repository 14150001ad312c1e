/*
 * Holds the views of a personalised message input: a text edit field, the layout around it, a
 * directional text and a locator layout. A subclass finds them and passes them once to the
 * constructor, which stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.util.CustomTextView;

public abstract class PersonalisedSmsBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText ctTextEt;

  @NonNull
  public final CustomTextView directional;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final RelativeLayout locatorLayout;

  protected PersonalisedSmsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText ctTextEt, CustomTextView directional, TextInputLayout inputLayout,
      RelativeLayout locatorLayout) {
    // The local field count is handed to the base class as the number of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctTextEt = ctTextEt;
    this.directional = directional;
    this.inputLayout = inputLayout;
    this.locatorLayout = locatorLayout;
  }
}
