/*
 * Holds the faq_other_way_help layout's help text and three LinearLayout options, created through
 * inflateInternal with a caller-chosen parent. The constructor takes the options by position, and
 * the second and third are kept in the message and twitterSupport fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public abstract class FaqOtherWayHelpBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView helpText;

  @NonNull
  public final LinearLayout firstOption;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final LinearLayout twitterSupport;

  protected FaqOtherWayHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView helpText, LinearLayout firstOption, LinearLayout secondOption,
      LinearLayout thirdOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpText = helpText;
    this.firstOption = firstOption;
    // The second option view is exposed as message and the third as twitterSupport; renaming
    // fields does not change which view each holds.
    this.message = secondOption;
    this.twitterSupport = thirdOption;
  }

  @NonNull
  public static FaqOtherWayHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the overload below, using DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaqOtherWayHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With a non-null parent and attachToParent true, the root is added to parent; otherwise the
    // caller must add it.
    return ViewDataBinding.<FaqOtherWayHelpBinding>inflateInternal(inflater, R.layout.faq_other_way_help, parent, attachToParent, component);
  }
}
