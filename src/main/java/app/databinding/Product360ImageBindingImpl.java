/*
 * Drives the visibility of an error container, an included overlay and a spinner from two boolean
 * observable fields of a Product360ImageViewModel. setViewModel and the field changes set bits in
 * mDirtyFlags. executeBindings takes those bits, re-reads the affected fields, writes the
 * visibility values, and then runs the included ButtonContainerBinding's own pass. Because the
 * included binding is held as a contained binding, invalidation, pending checks and the lifecycle
 * owner are all passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.jd.vallario.R;
import com.jd.vallario.ui.ProgressSpinnerGrey;
import com.jd.vallario.ui.customviews.image.SpinningImageView;
import com.jd.vallario.ui.presentation.productdetail.threesixty.Product360ImageViewModel;

public class Product360ImageBindingImpl extends Product360ImageBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // One include inside the root (index 0) is placed at bindings index 3 in a five-slot array,
    // and sViewsWithIds adds the image at index 4.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[]{"retry_no_connection_layout"},
        new int[]{3},
        new int[]{R.layout.retry_no_connection_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.jd.vallario.R.id.image, 4);
  }

  @NonNull
  private final RelativeLayout rootLayout;
  /**
   * Bits: 0x1 network-error field, 0x2 included binding changed, 0x4 progress field, 0x8 view
   * model replaced, 0x10 full refresh.
   */
  private long mDirtyFlags = -1L;

  public Product360ImageBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private Product360ImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3
        , (SpinningImageView) bindings[4]
        , (RelativeLayout) bindings[2]
        , (app.databinding.ButtonContainerBinding) bindings[3]
        , (ProgressSpinnerGrey) bindings[1]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.container.setTag(null);
    // Marks overlayInfo as contained by this binding; its changes are handled under slot 1 in
    // onFieldChange.
    setContainedBinding(this.overlayInfo);
    this.spinner.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    // Cascades the refresh into the included binding, so both redraw on the next pass.
    overlayInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the included binding counts as pending here.
    if (overlayInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelShowNetworkErrorViewVisibility = 0;
    int viewModelShowProgressViewVisibility = 0;
    Product360ImageViewModel viewModel = mViewModel;

    // 0x1d leaves out 0x2, so a change in the included binding alone re-reads nothing here and
    // only reaches overlayInfo through executeBindingsOn below.
    if ((dirtyFlags & 0x1dL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.ObservableField viewModelShowNetworkErrorView = null;
        if (viewModel != null) {
          viewModelShowNetworkErrorView = viewModel.getShowNetworkErrorView();
        }
        updateRegistration(0, viewModelShowNetworkErrorView);
        // A null model, field or value unboxes to false, which gives GONE.
        boolean showNetworkErrorView = androidx.databinding.ViewDataBinding.safeUnbox(
            viewModelShowNetworkErrorView != null ? (Boolean) viewModelShowNetworkErrorView.get() : null);
        if ((dirtyFlags & 0x19L) != 0) {
          dirtyFlags |= showNetworkErrorView ? 0x100L : 0x80L;
        }
        viewModelShowNetworkErrorViewVisibility = showNetworkErrorView ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        androidx.databinding.ObservableField viewModelShowProgressView = null;
        if (viewModel != null) {
          viewModelShowProgressView = viewModel.getShowProgressView();
        }
        updateRegistration(2, viewModelShowProgressView);
        boolean showProgressView = androidx.databinding.ViewDataBinding.safeUnbox(
            viewModelShowProgressView != null ? (Boolean) viewModelShowProgressView.get() : null);
        if ((dirtyFlags & 0x1cL) != 0) {
          dirtyFlags |= showProgressView ? 0x40L : 0x20L;
        }
        viewModelShowProgressViewVisibility = showProgressView ? View.VISIBLE : View.GONE;
      }
    }
    // The same visibility goes to the error container and the overlay's root, so they show and
    // hide together. For example, showNetworkErrorView true makes both VISIBLE.
    if ((dirtyFlags & 0x19L) != 0) {
      this.container.setVisibility(viewModelShowNetworkErrorViewVisibility);
      this.overlayInfo.getRoot().setVisibility(viewModelShowNetworkErrorViewVisibility);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.spinner.setVisibility(viewModelShowProgressViewVisibility);
    }
    // Runs last, after this binding's own views, and on every pass, so the included layout's
    // pending bindings are applied too.
    executeBindingsOn(overlayInfo);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding gives the included binding the same owner as this one.
    overlayInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 7 is accepted, cast to Product360ImageViewModel; other ids return false.
    if (7 == variableId) {
      setViewModel((Product360ImageViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Product360ImageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x8 is in both the 0x19 and 0x1c masks, so a new model refreshes both visibility groups.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelShowNetworkErrorView((androidx.databinding.ObservableField) object, fieldId);
      }
      case 1: {
        return onChangeIncludedLayout((app.databinding.ButtonContainerBinding) object, fieldId);
      }
      case 2: {
        return onChangeViewModelShowProgressView((androidx.databinding.ObservableField) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelShowNetworkErrorView(
      androidx.databinding.ObservableField ViewModelShowNetworkErrorView, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncludedLayout(app.databinding.ButtonContainerBinding IncludedLayout
      , int fieldId) {
    // Only marks bit 0x2, which no view mask reads, but it keeps hasPendingBindings true until the
    // next pass.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowProgressView(
      androidx.databinding.ObservableField ViewModelShowProgressView, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
}
