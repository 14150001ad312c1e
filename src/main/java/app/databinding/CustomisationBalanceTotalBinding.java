/*
 * Exposes the two CustomTextViews, balanceLabel and balanceValue, of the
 * customisation_balance_total layout; the inflate overloads create the binding through
 * inflateInternal with no parent, and a subclass constructor supplies the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public abstract class CustomisationBalanceTotalBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView balanceLabel;

  @NonNull
  public final CustomTextView balanceValue;

  protected CustomisationBalanceTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView balanceLabel, CustomTextView balanceValue) {
    // The views arrive already located; this class only keeps them in public final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLabel = balanceLabel;
    this.balanceValue = balanceValue;
  }

  @NonNull
  public static CustomisationBalanceTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomisationBalanceTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from a container are not applied, and the
    // caller must add the view.
    return ViewDataBinding.<CustomisationBalanceTotalBinding>inflateInternal(inflater, R.layout.customisation_balance_total, null, false, component);
  }
}
