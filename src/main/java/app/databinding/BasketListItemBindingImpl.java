/*
 * Binds the basket list item layout. The id map puts 25 views in slots 1 to 25, the root
 * constraint layout fills slot 0, and the constructor casts each slot into the base class fields.
 * The binding has no variables and observes no fields. After setup, its only state is the pending
 * flag, which invalidateAll sets and executeBindings clears without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.melneto.MelneToView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public class BasketListItemBindingImpl extends BasketListItemBinding {
  /**
   * With no included layouts, mapBindings finds every slot inside this one layout.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each layout view id to its slot index in the bindings array that the constructor reads.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.basket_list_item_image, 1);
    viewIdMap.put(R.id.tagg_view, 2);
    viewIdMap.put(R.id.basket_list_item_product_title, 3);
    viewIdMap.put(R.id.basket_list_item_size_label, 4);
    viewIdMap.put(R.id.basket_list_item_size, 5);
    viewIdMap.put(R.id.basket_item_oos_status, 6);
    viewIdMap.put(R.id.basket_list_item_previous_total, 7);
    viewIdMap.put(R.id.basket_list_item_sub_total, 8);
    viewIdMap.put(R.id.basket_detail_list_item_quantity_standalone, 9);
    viewIdMap.put(R.id.basket_detail_list_item_increment_quantity_button, 10);
    viewIdMap.put(R.id.basket_detail_list_item_quantity, 11);
    viewIdMap.put(R.id.basket_detail_list_item_decrement_quantity_button, 12);
    viewIdMap.put(R.id.personalisation_set_name, 13);
    viewIdMap.put(R.id.personalisation_set_price, 14);
    viewIdMap.put(R.id.giftcard_personalisation_method_title, 15);
    viewIdMap.put(R.id.giftcard_personalisation_method_text, 16);
    viewIdMap.put(R.id.giftcard_personalisation_to_title, 17);
    viewIdMap.put(R.id.giftcard_personalisation_to_text, 18);
    viewIdMap.put(R.id.giftcard_personalisation_from_title, 19);
    viewIdMap.put(R.id.giftcard_personalisation_from_text, 20);
    viewIdMap.put(R.id.giftcard_personalisation_date_title, 21);
    viewIdMap.put(R.id.giftcard_personalisation_date_text, 22);
    viewIdMap.put(R.id.basket_list_item_fulfilment, 23);
    viewIdMap.put(R.id.basket_message_image, 24);
    viewIdMap.put(R.id.learnMoreBtn, 25);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings.
   * The constructor's invalidateAll narrows it to 1.
   */
  private long pendingFlags = -1;

  public BasketListItemBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
    // 26 is the slot count: the root at 0 plus the 25 mapped ids. The casts below index up to slot
    // 25, so this count must grow with the map.
    this(component, root, mapBindings(component, root, 26, includes, viewIdMap));
  }

  private BasketListItemBindingImpl(@NonNull DataBindingComponent component, @NonNull View root,
      @NonNull Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. The size label, for
    // example, is slot 4 but comes after slot 5, and the MelneTo view in slot 2 is last.
    // Reordering the id map means rechecking every cast here.
    super(component, root, 0, (CustomButton) bindings[12], (CustomButton) bindings[10], (CustomTextView) bindings[11], (CustomTextView) bindings[9], (CustomTextView) bindings[6], (CustomTextView) bindings[23], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (CustomTextView) bindings[7], (CustomTextView) bindings[3], (CustomTextView) bindings[5], (CustomTextView) bindings[4], (CustomTextView) bindings[8], (ImageView) bindings[24], (CustomTextView) bindings[22], (CustomTextView) bindings[21], (CustomTextView) bindings[20], (CustomTextView) bindings[19], (CustomTextView) bindings[16], (CustomTextView) bindings[15], (CustomTextView) bindings[18], (CustomTextView) bindings[17], (CustomButton) bindings[25], (CustomTextView) bindings[13], (CustomTextView) bindings[14], (MelneToView) bindings[2]);
    // Clears the tag the root layout carried for slot lookup. setRootTag then stores this binding
    // on the root view so the binding can be found from the view.
    this.itemLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag this binding uses, and it stands for a full rebind.
      pendingFlags = 1;
    }
    // requestRebind schedules executeBindings for a later frame rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means executeBindings has not run since the last invalidation.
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
    // No field is ever registered, so no case can match and every change is reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, because none of the views take values from bound data.
      pendingFlags = 0;
    }
  }
}
