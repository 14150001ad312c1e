/*
 * Holds the container, the empty-state image and text, and the store RecyclerView of the
 * fragment_store_selector_list layout. It also keeps a StoreSelectorListViewModel that a concrete
 * subclass sets through the abstract setViewModel. The static inflate methods create instances
 * from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.ui.instoremode.storeselector.storeselectorlist.StoreSelectorListViewModel;
import com.jd.vallario.util.CustomTextView;

public abstract class StoreSelectorListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final CustomTextView emptyText;

  /**
   * Nothing here assigns this field. It is null until a subclass stores a model, and getViewModel
   * returns that same reference.
   */
  protected StoreSelectorListViewModel mViewModel;

  public StoreSelectorListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public final RecyclerView storeList;

  /**
   * Parameter order matches the field order. storeList, although declared after the getter, is
   * still assigned here as a final field.
   */
  protected StoreSelectorListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, ImageView emptyImage, CustomTextView emptyText,
      RecyclerView storeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.storeList = storeList;
  }

  public abstract void setViewModel(@Nullable StoreSelectorListViewModel viewModel);

  /**
   * Same as the four-argument form with the default component.
   */
  @NonNull
  public static StoreSelectorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreSelectorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_store_selector_list layout id to inflateInternal. With attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<StoreSelectorListFragmentBinding>inflateInternal(inflater, R.layout.fragment_store_selector_list, root, attachToRoot, component);
  }
}
