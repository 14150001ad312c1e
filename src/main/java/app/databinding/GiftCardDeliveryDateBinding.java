/*
 * Binding for a row with a text view, an image button and a LinearLayout container that has no
 * variables and observes nothing, so its binding pass only clears the pending state. The public
 * constructor maps the views into a three-slot array and hands them to the base class. It then
 * marks everything dirty, so hasPendingBindings reports true until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

public class GiftCardDeliveryDateBinding extends ImageButtonRowBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.gift_card_delivery_date_view, 1);
    sViewsWithIds.put(R.id.gift_card_calendar_button, 2);
  }

  private long mDirtyFlags = -1L;

  public GiftCardDeliveryDateBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 3 slots: sViewsWithIds places the text view at index 1 and the button at 2,
    // and the casts below take index 0 as the container.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GiftCardDeliveryDateBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (CustomTextView) bindings[1]
        , (LinearLayout) bindings[0]
    );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is reported as set, yet nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
