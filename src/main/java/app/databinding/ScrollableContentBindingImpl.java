/*
 * Binds a scrollable content area with no variables. It holds a progress spinner, a not-available
 * text, a nested scroll view, a content layout and a delivery text, all under a root frame.
 * Construction fills six slots, passes five of them to the parent and keeps the root here. It then
 * tags the root and requests a first rebind, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jd.vallario.R;

public class ScrollableContentBindingImpl extends ScrollableContentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The mapped slots run from 1 to 5; slot 0 is the root frame.
    sViewsWithIds.put(R.id.progressSpinner, 1);
    sViewsWithIds.put(R.id.not_available, 2);
    // The id comes from com.jd.vallario.R. It must equal the layout's scroll view id, otherwise slot
    // 3 stays null and the parent receives a null scroll view.
    sViewsWithIds.put(com.jd.vallario.R.id.scrollView, 3);
    sViewsWithIds.put(R.id.content_layout, 4);
    sViewsWithIds.put(R.id.delivery_text, 5);
  }

  @NonNull
  private final android.widget.FrameLayout root;

  public ScrollableContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ScrollableContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the parent's parameters: content layout (slot 4), delivery text
    // (5), not-available text (2), spinner (1), then scroll view (3). A wrong index fails its cast
    // at runtime.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (com.jd.vallario.util.CustomTextView) bindings[5]
        , (com.jd.vallario.util.CustomTextView) bindings[2]
        , (com.jd.vallario.ui.ProgressSpinnerGrey) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        );
    // The root frame is kept privately because the parent takes no root argument. Its marker is
    // cleared before setRootTag records this binding.
    this.root = (android.widget.FrameLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One invalidate bit is enough because there are no variables.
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
    // Zeroing the flag is the whole rebind, after which hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
