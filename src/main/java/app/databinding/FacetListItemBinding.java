/*
 * Gives typed access to the three views of the facet list item and inflates that layout into a
 * binding. The three-argument inflate delegates to the four-argument one, which calls the base
 * class's inflateInternal with the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

/**
 * Binding for the facet list item layout.
 */
public abstract class FacetListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomTextView filterCategoryName;

  /**
   * Parameter names differ from the fields they fill: recyclerView becomes categoryContainer, icon
   * becomes closeButton and title becomes filterCategoryName.
   */
  protected FacetListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView icon, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = recyclerView;
    this.closeButton = icon;
    this.filterCategoryName = title;
  }

  @NonNull
  public static FacetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // the default component is looked up and passed on
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and returns the binding typed as this
    // class. attachToRoot decides whether the view is added to root, and component may be null.
    return ViewDataBinding.<FacetListItemBinding>inflateInternal(inflater,
    R.layout.facet_list_item, root, attachToRoot, component);
  }
}
