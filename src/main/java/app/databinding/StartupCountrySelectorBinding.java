/*
 * Holds the views of a ConstraintLayout screen: a RecyclerView, a confirm button, a close image,
 * and title and subtitle texts. It declares no variables. The static inflate methods build it from
 * R.layout.startup_country_selector_layout, and the constructor only stores the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;
import androidx.databinding.DataBindingUtil;

public abstract class StartupCountrySelectorBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton confirmButton;

  @NonNull
  public final RecyclerView countriesRecyclerView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  /**
   * Views are taken by position. titleText and subtitleText are both CustomTextView, so swapping
   * them compiles and only shows up as swapped text.
   */
  protected StartupCountrySelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton confirmButton, RecyclerView countriesRecyclerView,
      ImageView closeImage, ConstraintLayout rootLayout, CustomTextView titleText,
      CustomTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.countriesRecyclerView = countriesRecyclerView;
    this.closeImage = closeImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static StartupCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the application set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartupCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the screen's root is added to root. When it is false, the view is
    // returned unattached, and a non-null root only supplies layout parameters.
    return ViewDataBinding.<StartupCountrySelectorBinding>inflateInternal(inflater, R.layout.startup_country_selector_layout, root, attachToRoot, component);
  }
}
