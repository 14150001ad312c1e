/*
 * Abstract binding base for one row of the sharing options layout: an icon, a label and the row's
 * ConstraintLayout, plus a ShareToStoryViewModel slot for subclasses. Callers create it through
 * inflate, which inflates sharing_options_row and casts the binding made for that layout to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.banners.views.sharestory.ShareToStoryViewModel;
import com.jd.vallario.util.CustomTextView;

/**
 * BindingImpls的ShareToStory控制的抽象基类。
 */
public abstract class ShareStoryOptionRowBinding extends ViewDataBinding {
  protected ShareToStoryViewModel viewModel;

  protected ShareStoryOptionRowBinding(Object bindingComponent, View root,
      int localFieldCount, ConstraintLayout rootLayout, ImageView iconImage,
      CustomTextView labelText) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
  public final ConstraintLayout rootLayout;
  public final ImageView iconImage;
  public final CustomTextView labelText;

  /**
   * Overload without a component. The default component is passed below.
   */
  @NonNull
  public static ShareStoryOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so it behaves like the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ShareStoryOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A null component is allowed. The cast throws ClassCastException if the layout's binding is
    // not a subclass of this type.
    return (ShareStoryOptionRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sharing_options_row, root, attachToRoot, component);
  }
}
