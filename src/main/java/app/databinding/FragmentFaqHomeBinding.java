/*
 * Holds the RecyclerView of the fragment_faqhome layout and inflates that layout into a binding
 * through the data binding library. A concrete subclass constructor sets the list field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;

public abstract class FragmentFaqHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected FragmentFaqHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentFaqHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up and passed on
    // Delegates with the default component. attachToRoot and root are forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFaqHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_faqhome resource and returns the binding the library
    // maps to it. With attachToRoot true, the view is also added to root.
    return ViewDataBinding.<FragmentFaqHomeBinding>inflateInternal(inflater, R.layout.fragment_faqhome, root, attachToRoot, component);
  }
}
