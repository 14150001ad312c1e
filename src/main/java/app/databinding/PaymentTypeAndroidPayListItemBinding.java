/*
 * Holds the views of one payment option row: a LinearLayout with title and subtitle texts, a
 * CheckBox and an icon. The static inflate methods build the row from its list item layout, and no
 * variables are declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;
import androidx.databinding.DataBindingUtil;

public abstract class PaymentTypeAndroidPayListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView icon;

  /**
   * Views are taken by position. titleText and subtitleText share a type, so swapping them
   * compiles and only shows up as swapped text.
   */
  protected PaymentTypeAndroidPayListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, CustomTextView titleText,
      CustomTextView subtitleText, CheckBox checkBox, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.checkBox = checkBox;
    this.icon = icon;
  }

  @NonNull
  public static PaymentTypeAndroidPayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the application set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentTypeAndroidPayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root. When it is false, a non-null root only
    // supplies layout parameters and the caller adds the row.
    return ViewDataBinding.<PaymentTypeAndroidPayListItemBinding>inflateInternal(inflater, R.layout.payment_type_android_pay_list_item, root, attachToRoot, component);
  }
}
