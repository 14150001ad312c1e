/*
 * Holds the views of one brand list row, a LinearLayout with two text views, plus a view-model
 * variable for a subclass to bind. The static inflate methods build the row from
 * R.layout.brand_list_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.presentation.brands.adapter.BrandsListItemViewModel;
import com.jd.vallario.util.CustomTextView;
import androidx.databinding.DataBindingUtil;

public abstract class BrandListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout brandItem;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView countText;

  /**
   * Protected and without a setter here, so a value reaches it only through a subclass.
   */
  @Bindable
  protected BrandsListItemViewModel viewModel;

  /**
   * Arguments map by position: brandItem (the row root), nameText, then countText. Both are CustomTextView, so swapping them
   * compiles.
   */
  protected BrandListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout brandItem, CustomTextView nameText, CustomTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandItem = brandItem;
    this.nameText = nameText;
    this.countText = countText;
  }

  @NonNull
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the application's default binding component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged. When it is true, the row is added to root. When it
    // is false, a non-null root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<BrandListItemBinding>inflateInternal(inflater, R.layout.brand_list_item, root, attachToRoot, component);
  }
}
