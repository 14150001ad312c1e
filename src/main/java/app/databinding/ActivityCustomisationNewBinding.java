/*
 * Exposes the single FrameLayout, root, of the activity_customisation_new layout; the inflate
 * overloads build the binding through ViewDataBinding.inflateInternal, and a subclass constructor
 * supplies the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public abstract class ActivityCustomisationNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  protected ActivityCustomisationNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static ActivityCustomisationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomisationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityCustomisationNewBinding>inflateInternal(inflater, R.layout.activity_customisation_new, null, false, component);
  }
}
