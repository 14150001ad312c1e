/*
 * Holds the image and the title, subtitle and price text views of the recommended_product layout
 * as public final fields. The static inflate methods create instances, and the three-argument form
 * supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public abstract class RecommendedProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTextView priceText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Parameter order is image, titleText, subtitleText, priceText. The three text views share a
   * type, so passing them in the wrong order still compiles.
   */
  protected RecommendedProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CustomTextView titleText, CustomTextView subtitleText,
      CustomTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  /**
   * Same as the four-argument form with the default component.
   */
  @NonNull
  public static RecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the recommended_product layout id to inflateInternal. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<RecommendedProductBinding>inflateInternal(inflater, R.layout.recommended_product, root, attachToRoot, component);
  }
}
