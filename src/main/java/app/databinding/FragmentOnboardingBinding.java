/*
 * Declares the five typed views of the onboarding layout and inflates fragment_onboarding through
 * ViewDataBinding.inflateInternal, with subclasses supplying the views to the protected
 * constructor.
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
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomButton nextButton;

  @NonNull
  public final CustomButton onboardingSecondaryButton;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Arguments are stored by position, and their order (title and subtitle text first) differs from
   * the field order. skipButton is stored in onboardingSecondaryButton.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, CustomTextView subtitleText, ImageView imageView,
      CustomButton nextButton, CustomButton skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
    this.nextButton = nextButton;
    this.onboardingSecondaryButton = skipButton;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean detach) {
    // the default component is looked up and passed on
    return inflate(inflater, parent, detach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * detach goes straight to the library's attach-to-parent argument, and component may be null.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean detach, @Nullable Object component) {
    // The cast succeeds only if the binding created for fragment_onboarding is a subclass of this
    // type.
    return (FragmentOnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding, parent, detach, component);
  }
}
