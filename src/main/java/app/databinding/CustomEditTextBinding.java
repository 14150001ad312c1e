/*
 * Holds a TextInputLayout, a CustomEditText and a LinearLayout container. A subclass finds these
 * views and passes them once to the constructor, which stores each one in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.util.CustomEditText;

public abstract class CustomEditTextBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final CustomEditText jdxLastNameEditText;

  @NonNull
  public final LinearLayout container;

  protected CustomEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout lastNameInputLayout, CustomEditText jdxLastNameEditText, LinearLayout container) {
    // The local field count goes to the base class as the number of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.lastNameInputLayout = lastNameInputLayout;
    this.jdxLastNameEditText = jdxLastNameEditText;
    this.container = container;
  }
}
