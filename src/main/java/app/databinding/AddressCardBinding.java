/*
 * Binds an address card layout that has no variables or expressions. The constructor maps the
 * inflated views into a seven-slot array, hands them to the parent as typed fields, tags the root
 * and schedules a first rebind. executeBindings then only clears the dirty flag, so a rebind
 * writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jd.vallario.R;

public class AddressCardBinding extends AddressManagerItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.address_card_content, 1);
    sViewsWithIds.put(R.id.address_card_selection, 2);
    sViewsWithIds.put(R.id.address_card_name, 3);
    sViewsWithIds.put(R.id.address_card_delivery_address_text, 4);
    sViewsWithIds.put(R.id.address_card_edit, 5);
    sViewsWithIds.put(R.id.address_manager_address_delete_button, 6);
  }

  public AddressCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 7 covers slot 0 plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AddressCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order. For example, bindings[4]
    // is the delivery address text and bindings[6] is the delete button. A wrong index either
    // fails the cast at runtime or binds the wrong view. A local field count of 0 means nothing
    // observable is tracked.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.jd.vallario.util.CustomTextView) bindings[4]
        , (com.jd.vallario.util.CustomTextView) bindings[5]
        , (com.jd.vallario.util.CustomTextView) bindings[3]
        , (android.widget.RadioButton) bindings[2]
        , (com.jd.vallario.util.CustomTextView) bindings[6]
        );
    // Clears the binding marker on the root card, then setRootTag records this binding on the root
    // so it can later be found from the view.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag is enough because there is no variable to track separately.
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
