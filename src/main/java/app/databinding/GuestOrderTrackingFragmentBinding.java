/*
 * Holds the thirteen views of the fragment_guest_order_tracking layout as public final fields.
 * These include the root, the scroll view, the card, the email, password and reference inputs, two
 * buttons, the message and error texts, and the loading view. Instances are created through the
 * static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

public abstract class GuestOrderTrackingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomEditText emailInput;

  @NonNull
  public final CustomTextView errorText;

  @NonNull
  public final LoadingProgressView loadingView;

  @NonNull
  public final CustomTextView messageText;

  @NonNull
  public final CustomEditText passwordInput;

  @NonNull
  public final CustomButton primaryButton;

  @NonNull
  public final CustomEditText referenceInput;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final CustomButton secondaryButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameters do not follow the field order. The three CustomEditText and two CustomButton
   * parameters share their types, so a misplaced argument still compiles but stores the wrong view
   * in the field.
   */
  protected GuestOrderTrackingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout rootLayout, NestedScrollView scrollView,
      RelativeLayout container, CardView cardView, LinearLayout contentLayout,
      CustomTextView messageText, CustomButton primaryButton, CustomButton secondaryButton,
      CustomEditText emailInput, CustomEditText passwordInput, CustomEditText referenceInput,
      LoadingProgressView loadingView, CustomTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.container = container;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.referenceInput = referenceInput;
    this.loadingView = loadingView;
    this.errorText = errorText;
  }

  /**
   * Same as the four-argument form with the default component.
   */
  @NonNull
  public static GuestOrderTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuestOrderTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_guest_order_tracking layout id to inflateInternal. With attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<GuestOrderTrackingFragmentBinding>inflateInternal(inflater, R.layout.fragment_guest_order_tracking, root, attachToRoot, component);
  }
}
