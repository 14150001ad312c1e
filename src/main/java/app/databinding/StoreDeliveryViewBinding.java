/*
 * Exposes the eighteen views of store_delivery_view and inflates that layout into a binding. The
 * views are CustomTextViews for store details and a label, a TextInputLayout, a search
 * CustomEditText, a ListView of stores, select, save and confirm buttons, and the Linear, Relative
 * and Frame layouts that hold them. A subclass constructor supplies every view once through the
 * final fields. The two inflate overloads differ only in whether the default component is looked
 * up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.R;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StoreDeliveryViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView addressText;

  @NonNull
  public final CustomTextView storeText;

  @NonNull
  public final CustomTextView hoursText;

  @NonNull
  public final CustomTextView phoneText;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final CustomButton selectButton;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final CustomTextView label;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final RelativeLayout formLayout;

  @NonNull
  public final CustomButton saveButton;

  @NonNull
  public final CustomEditText searchInput;

  @NonNull
  public final ListView storeList;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final CustomButton confirmButton;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * The fields are set once, in parameter order, so a subclass must pass the views in this order.
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * tracks.
   */
  protected StoreDeliveryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, CustomTextView subtitleText, CustomTextView addressText,
      CustomTextView storeText, CustomTextView hoursText, CustomTextView phoneText,
      LinearLayout deliveryLayout, CustomButton selectButton, FrameLayout containerFrame,
      CustomTextView label, TextInputLayout inputLayout, RelativeLayout formLayout,
      CustomButton saveButton, CustomEditText searchInput, ListView storeList,
      LinearLayout listLayout, CustomButton confirmButton, RelativeLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.addressText = addressText;
    this.storeText = storeText;
    this.hoursText = hoursText;
    this.phoneText = phoneText;
    this.deliveryLayout = deliveryLayout;
    this.selectButton = selectButton;
    this.containerFrame = containerFrame;
    this.label = label;
    this.inputLayout = inputLayout;
    this.formLayout = formLayout;
    this.saveButton = saveButton;
    this.searchInput = searchInput;
    this.storeList = storeList;
    this.listLayout = listLayout;
    this.confirmButton = confirmButton;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static StoreDeliveryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up and passed on
    // Same as the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreDeliveryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates store_delivery_view and returns its binding typed as this class. The component
    // argument is handed to the library and may be null.
    return ViewDataBinding.<StoreDeliveryViewBinding>inflateInternal(inflater, R.layout.store_delivery_view, root, attachToRoot, component);
  }
}
