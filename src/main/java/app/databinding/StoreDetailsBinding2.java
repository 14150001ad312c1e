/*
 * Binds a store details screen with no variables. A root layout holds a coordinator, a
 * bottom-sheet card, a content area with a spinner and a progress layout, store info (name,
 * distance, address and a view-more text), and call and directions buttons. The constructor fills
 * fourteen slots and passes every one of them to the parent as typed fields. It then clears the
 * markers on the two outer layouts, tags the root and requests a first rebind, which only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jd.vallario.R;

public class StoreDetailsBinding2 extends StoreDetailsBindingBase {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Mapped ids start at slot 2. Slot 0 is rootLayout and slot 1 is coordinator; those two views
    // have their tags cleared in the constructor.
    sViewsWithIds.put(R.id.bottomSheet, 2);
    sViewsWithIds.put(R.id.content_layout, 3);
    sViewsWithIds.put(R.id.progressSpinnerGrey, 4);
    sViewsWithIds.put(R.id.info_layout, 5);
    sViewsWithIds.put(R.id.store_name, 6);
    sViewsWithIds.put(R.id.address_distance, 7);
    sViewsWithIds.put(R.id.address, 8);
    sViewsWithIds.put(R.id.view_more, 9);
    sViewsWithIds.put(R.id.buttons, 10);
    sViewsWithIds.put(R.id.fab_call, 11);
    sViewsWithIds.put(R.id.fab_directions, 12);
    sViewsWithIds.put(R.id.progress_layout, 13);
  }

  public StoreDetailsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the twelve mapped ids plus slots 0 and 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private StoreDetailsBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order. For example, the address (slot 8) is
    // first, the distance (7) second, the coordinator (1) sixth and the root layout (0) twelfth.
    // Several parameters share a type, so a swapped index of the same type still casts and binds
    // the wrong view.
    super(bindingComponent, root, 0
        , (com.jd.vallario.util.CustomTextView) bindings[8]
        , (com.jd.vallario.util.CustomTextView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[13]
        , (com.jd.vallario.ui.ProgressSpinnerGrey) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.jd.vallario.util.CustomTextView) bindings[6]
        , (com.jd.vallario.util.CustomTextView) bindings[9]
        );
    // Both outer layouts lose their binding markers before setRootTag records this binding on the
    // root.
    this.coordinator.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One invalidate bit is enough because nothing is observed.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole rebind; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
