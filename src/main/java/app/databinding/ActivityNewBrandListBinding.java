package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jd.vallario.R;
import com.jd.vallario.ui.presentation.brands.BrandsActivityViewModel;

/**
 * Binds the brands activity layout: the included retry layout is shown, and the content frame
 * hidden, while the view model's network layout flag is true.
 */
public class ActivityNewBrandListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, which includes the retry layout into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"retry_no_connection_layout"}, new int[]{1}, new int[]{R.layout.retry_no_connection_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.brandListContentFrame, 2);
    sViewsWithIds.put(R.id.brandListToolbar, 3);
  }

  @NonNull
  public final ButtonContainerBinding networkErrorLayout;
  @NonNull
  public final FrameLayout brandListContentFrame;
  @NonNull
  public final Toolbar brandListToolbar;

  protected BrandsActivityViewModel mViewModel;

  private final LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public ActivityNewBrandListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityNewBrandListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field 0 is the network layout flag, 1 the included layout.
    super(bindingComponent, root, 2);
    this.networkErrorLayout = (ButtonContainerBinding) bindings[1];
    this.brandListContentFrame = (FrameLayout) bindings[2];
    this.brandListToolbar = (Toolbar) bindings[3];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.networkErrorLayout);
    setRootTag(root);
    invalidateAll();
  }

  public BrandsActivityViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 flag, 0x2 included layout, 0x4 view model, 0x8 full refresh.
      mDirtyFlags = 0x8L;
    }
    networkErrorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return networkErrorLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 6 is the id of the viewModel variable
    if (6 == variableId) {
      setViewModel((BrandsActivityViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable BrandsActivityViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    networkErrorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0, a change of the whole observable, marks the binding dirty.
    if (fieldId != 0 || localFieldId > 1) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BrandsActivityViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0xdL) != 0) {
      ObservableField<Boolean> networkLayoutVisible = viewModel != null ? viewModel.isNetworkLayoutVisible() : null;
      updateRegistration(0, networkLayoutVisible);
      // A null view model, field or value counts as false: the content shows.
      boolean show = ViewDataBinding.safeUnbox(networkLayoutVisible != null ? networkLayoutVisible.get() : null);
      this.networkErrorLayout.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
      this.brandListContentFrame.setVisibility(show ? View.GONE : View.VISIBLE);
    }
    executeBindingsOn(networkErrorLayout);
  }
}
