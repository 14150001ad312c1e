/*
 * Binds a delivery-method layout into the ListLayoutBinding fields and only maps views. There are
 * no variables or observed fields, so each rebind just clears the dirty flag. The public
 * constructor maps the root into a 10-slot array, with the root LinearLayout at slot 0 and slots 1
 * to 9 taken from viewIdMap. The private constructor casts those slots into the base's parameter
 * order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public class DeliveryMessageBinding extends ListLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.order_details_delivery_method_closed_name, 1);
    viewIdMap.put(R.id.order_details_delivery_method_closed_description, 2);
    viewIdMap.put(R.id.order_details_delivery_method_closed_price, 3);
    viewIdMap.put(R.id.delivery_message_recycler_view, 4);
    viewIdMap.put(R.id.order_details_delivery_method_closed_edit_button, 5);
    viewIdMap.put(R.id.order_details_delivery_method_closed_driver_notes, 6);
    viewIdMap.put(R.id.order_details_delivery_method_closed_driver_notes_title, 7);
    viewIdMap.put(R.id.order_details_delivery_method_closed_driver_notes_description, 8);
    viewIdMap.put(R.id.order_details_delivery_method_closed_driver_notes_edit_button, 9);
  }

  private long dirtyFlags = -1;
  public DeliveryMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots cover the root at 0 plus the ids at 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }
  private DeliveryMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Registers no observed fields (0). Arguments follow the base order: the RecyclerView in slot
    // 4 comes first and the root in slot 0 second.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        , (LinearLayout) bindings[0]
        , (CustomTextView) bindings[2]
        , (LinearLayout) bindings[6]
        , (CustomTextView) bindings[8]
        , (CustomButton) bindings[9]
        , (CustomTextView) bindings[7]
        , (CustomButton) bindings[5]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[3]
        );
    // Clears the layout's binding tag on layoutClosedView, then setRootTag ties root to this
    // binding.
    this.layoutClosedView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag is enough because nothing is bound; requestRebind then schedules
        // executeBindings.
        dirtyFlags = 1;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is accepted and ignored.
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
      // Only clears the dirty state.
      this.dirtyFlags = 0;
    }
  }
}
