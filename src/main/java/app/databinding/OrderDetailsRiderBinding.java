/*
 * Binds an order details rider panel with no variables: a header, the rider name, a call action
 * and a logo. The constructor finds five views by slot, passes them to the parent as typed fields,
 * tags the root and requests a first rebind. executeBindings only clears the flag, so a rebind
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jd.vallario.R;

public class OrderDetailsRiderBinding extends TextImageBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The slots are header 1, rider name 2, call action 3 and logo 4; slot 0 is the root
    // constraint layout.
    sViewsWithIds.put(R.id.order_details_your_rider_header, 1);
    sViewsWithIds.put(R.id.rider_name, 2);
    sViewsWithIds.put(R.id.call_rider, 3);
    sViewsWithIds.put(R.id.order_details_rider_logo, 4);
  }

  public OrderDetailsRiderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private OrderDetailsRiderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order: the call action (slot 3)
    // goes first and the root layout (slot 0) fourth.
    super(bindingComponent, root, 0
        , (com.jd.vallario.util.CustomTextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.jd.vallario.util.CustomTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.jd.vallario.util.CustomTextView) bindings[2]
        );
    // Clears the root's binding marker, then setRootTag records this binding on the root view.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One invalidate bit is enough; hasPendingBindings stays true until executeBindings zeroes
        // it.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
