/*
 * Concrete binding for a layout with a CoordinatorLayout root, a Toolbar, a RelativeLayout, an
 * ImageView and a FrameLayout, which it passes to its parent binding class. It has no variables
 * and no observed fields, so executeBindings only clears dirtyFlags. The flag methods only report
 * whether that first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.jd.vallario.R;

public class NikeConnectedFragmentBinding extends ActivityNikeConnectedWebViewBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These are slots 1 to 4 in the mapBindings array. Slot 0 is the root, so the array size
    // passed below is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title_container, 2);
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.fragment_content_nike_connected_web_view, 4);
  }
  /**
   * Every bit starts set, so hasPendingBindings is true until the first pass clears the value.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final CoordinatorLayout root;

  public NikeConnectedFragmentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NikeConnectedFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so onFieldChange has nothing to report and returns false.
    super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[1]
            , (RelativeLayout) bindings[2]
    );
    this.root = (CoordinatorLayout) bindings[0];
    // Clears the root's layout tag before setRootTag attaches this binding to it.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

}
