/*
 * Binds the orders list screen, driving two visibilities from a view model and passing work to an
 * included retry layout binding. setViewModel and changes to the model's two observable booleans
 * set bits in mDirtyFlags, and requestRebind schedules executeBindings. That method turns the
 * current booleans into visibilities and then runs the included binding. Invalidation, pending
 * checks and lifecycle owner changes are all passed on to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jd.vallario.R;
import com.jd.vallario.ui.orders.orderslist.OrdersListViewModel;

public class OrdersListFragmentBinding extends OrdersTrackingListBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root, which holds the included retry_no_connection_layout whose
    // binding fills slot 2; 1 is the relative layout; and 3 to 6 come from the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[]{"retry_no_connection_layout"}, new int[]{2}, new int[]{R.layout.retry_no_connection_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.empty_orders_icon, 4);
    sViewsWithIds.put(R.id.empty_orders_text, 5);
    sViewsWithIds.put(R.id.loading_screen, 6);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout7;
  private long mDirtyFlags = -1L;
  public OrdersListFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private OrdersListFragmentBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The 3 is the count of observed local fields: 0 for showRetry, 1 for showNoOrders and 2 for
    // the included layout's binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.jd.vallario.util.CustomTextView) bindings[5]
        , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (ButtonContainerBinding) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout7.setTag(null);
    setContainedBinding(this.emptyState);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-invalidation bit; it lies in both visibility masks in executeBindings,
        // so both visibilities are recomputed.
        mDirtyFlags = 0x10L;
    }
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    // 6 is the variable id of the view model
    if (6 == variableId) {
      setViewModel((OrdersListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final OrdersListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 marks the view model as changed, which makes both visibility blocks in executeBindings
      // run.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeShowRetry((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeShowNoOrders((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeRetryLayout((ButtonContainerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRetryLayout(ButtonContainerBinding RetryLayout, int fieldId) {
    // A fieldId of 0 means the whole observed object changed; any other property id returns false
    // and triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShowNoOrders(ObservableField<Boolean> ShowNoOrders, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShowRetry(ObservableField<Boolean> ShowRetry, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Dirty bits are copied and cleared under the lock, so changes that arrive during this pass
    // set fresh bits and schedule another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrdersListViewModel viewModel = mViewModel;
    int rootLayoutVisibility = 0;
    int emptyStateVisibility = 0;

    // 0x1b is 0x10 | 0x8 | 0x2 | 0x1. For example, after setViewModel alone the flags are 0x8,
    // which matches both 0x19 and 0x1a, so both booleans are read.
    if ((dirtyFlags & 0x1bL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<Boolean> ShowRetry = null;
            if (viewModel != null) {
                ShowRetry = viewModel.getShowRetry();
            }
            // Moves the listener for id 0 to the current observable; with a null model the
            // registration for id 0 is cleared.
            updateRegistration(0, ShowRetry);

            // safeUnbox turns a null Boolean into false, so a missing model or an unset field
            // gives View.GONE.
            boolean showRetryValue = ViewDataBinding.safeUnbox(ShowRetry != null ? ShowRetry.get() : null);
            if ((dirtyFlags & 0x19L) != 0) {
                if (showRetryValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            emptyStateVisibility = showRetryValue ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<Boolean> ShowNoOrders = null;
            if (viewModel != null) {
                ShowNoOrders = viewModel.getShowNoOrders();
            }
            updateRegistration(1, ShowNoOrders);

            boolean showNoOrdersValue = ViewDataBinding.safeUnbox(ShowNoOrders != null ? ShowNoOrders.get() : null);
            if ((dirtyFlags & 0x1aL) != 0) {
                if (showNoOrdersValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            rootLayoutVisibility = showNoOrdersValue ? View.VISIBLE : View.GONE;
        }
    }
    // Views are touched only when their own bits are dirty, so a showRetry change alone (0x1)
    // leaves rootLayout as it was.
    if ((dirtyFlags & 0x1aL) != 0) {
        this.rootLayout.setVisibility(rootLayoutVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.emptyState.getRoot().setVisibility(emptyStateVisibility);
    }
    executeBindingsOn(emptyState);
  }

}
