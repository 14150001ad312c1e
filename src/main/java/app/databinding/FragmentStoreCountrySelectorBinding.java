/*
 * Exposes the RecyclerView of fragment_store_country_selector and inflates that layout into a
 * binding. Both inflate paths produce a view that has no parent, so the caller must place it in a
 * hierarchy.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;

public abstract class FragmentStoreCountrySelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * needs.
   */
  protected FragmentStoreCountrySelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentStoreCountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up and passed on
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the returned root has no parent and no
    // layout params taken from a parent.
    return ViewDataBinding.<FragmentStoreCountrySelectorBinding>inflateInternal(inflater, R.layout.fragment_store_country_selector, null, false, component);
  }
}
