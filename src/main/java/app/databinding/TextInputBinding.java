/*
 * Holds a TextInputLayout, a CustomEditText and a LinearLayout as public final fields, which a
 * subclass fills from an inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.util.CustomEditText;

public abstract class TextInputBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText jdxFirstNameEditText;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final LinearLayout layout;

  /**
   * Constructor order is firstNameInputLayout, jdxFirstNameEditText, layout. This differs from the field declaration
   * order, and subclasses must follow the constructor.
   */
  protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout firstNameInputLayout, CustomEditText jdxFirstNameEditText, LinearLayout layout) {
    // Each view is stored as given, without null checks, so the @NonNull marks depend on callers
    // passing views from the mapped layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameInputLayout = firstNameInputLayout;
    this.jdxFirstNameEditText = jdxFirstNameEditText;
    this.layout = layout;
  }
}
