/*
 * Binds an order summary card layout. Thirteen ids map to slots 1 to 13, the card root fills slot
 * 0, and the constructor hands all fourteen views to the base class. With no variables or observed
 * fields, the pending flag is the only state, and executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public class OrderSummaryBinding4 extends OrderSummaryBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array the constructor casts from.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.main_layout, 1);
    viewIdMap.put(R.id.container, 2);
    viewIdMap.put(R.id.image1, 3);
    viewIdMap.put(R.id.image2, 4);
    viewIdMap.put(R.id.image3, 5);
    viewIdMap.put(R.id.image4, 6);
    viewIdMap.put(R.id.image5, 7);
    viewIdMap.put(R.id.imagecount, 8);
    viewIdMap.put(R.id.info_layout, 9);
    viewIdMap.put(R.id.order_number, 10);
    viewIdMap.put(R.id.items_number, 11);
    viewIdMap.put(R.id.amount, 12);
    viewIdMap.put(R.id.view_order, 13);
  }

  /**
   * Every bit is set at first, until the constructor's invalidateAll sets it to 1.
   */
  private long pendingFlags = -1;

  public OrderSummaryBinding4(@NonNull DataBindingComponent component, @NonNull View root) {
    // 14 slots hold the card root at 0 and the 13 mapped ids.
    this(component, root, mapBindings(component, root, 14, includes, viewIdMap));
  }

  private OrderSummaryBinding4(@NonNull DataBindingComponent component, @NonNull View root,
      @NonNull Object[] bindings) {
    // Arguments follow the base class parameter order, not slot order. For example, the amount
    // text in slot 12 comes first and the card root in slot 0 is second to last.
    super(component, root, 0, (CustomTextView) bindings[12], (LinearLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[9], (CustomTextView) bindings[11], (RelativeLayout) bindings[1], (CardView) bindings[0], (CustomTextView) bindings[10], (CustomButton) bindings[13]);
    // Clears the lookup tag of the main layout in slot 1 once its slot is filled.
    this.mainLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only bit this binding uses.
      pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Stores nothing and returns true for every variable id.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is ever registered, so every change is reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, because no view takes values from bound data.
      pendingFlags = 0;
    }
  }
}
