/*
 * Holds the container, image and two text views of the view_blueprint_spot layout, and creates
 * instances through the static inflate methods. The three-argument inflate forwards to the
 * four-argument one, which passes the layout id to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public abstract class BlueprintSpotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Parameter order is container, image, titleText, subtitleText, which differs from the field
   * order. Both text views have the same type, so swapping them still compiles but binds the wrong
   * views.
   */
  protected BlueprintSpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView image, CustomTextView titleText,
      CustomTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Same as the four-argument form with the default component.
   */
  @NonNull
  public static BlueprintSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlueprintSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<BlueprintSpotBinding>inflateInternal(inflater, R.layout.view_blueprint_spot, root, attachToRoot, component);
  }
}
