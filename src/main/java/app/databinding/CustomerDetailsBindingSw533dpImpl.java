/*
 * Binds one layout variant of the customer details screen and only maps its views. The layout has
 * no variables and no observed fields, so a rebind just clears the dirty flag. The public
 * constructor scans the root through mapBindings into a 16-slot array, and the private constructor
 * casts each slot into the base constructor's order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;

public class CustomerDetailsBindingSw533dpImpl extends CustomerDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // viewIdMap sends each view id to its slot in the bindings array. Slot 0 is left for the root,
    // which mapBindings places there.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.details_content_frame, 1);
    viewIdMap.put(R.id.customer_details_scroll_view, 2);
    viewIdMap.put(R.id.customer_details_container, 3);
    viewIdMap.put(R.id.name_layout, 4);
    viewIdMap.put(R.id.customer_details_details_firstname_layout, 5);
    viewIdMap.put(R.id.customer_details_details_firstname, 6);
    viewIdMap.put(R.id.customer_details_details_surname_layout, 7);
    viewIdMap.put(R.id.customer_details_details_surname, 8);
    viewIdMap.put(R.id.customer_details_details_email_layout, 9);
    viewIdMap.put(R.id.customer_details_details_email, 10);
    viewIdMap.put(R.id.customer_details_details_telephone_layout, 11);
    viewIdMap.put(R.id.customer_details_details_telephone, 12);
    viewIdMap.put(R.id.reset_password_button, 13);
    viewIdMap.put(R.id.account_deletion_button, 14);
    viewIdMap.put(R.id.login_spinner, 15);
  }

  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  private long dirtyFlags = -1;
  public CustomerDetailsBindingSw533dpImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the array size: slots 0 to 15, matching the highest index in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
  }
  private CustomerDetailsBindingSw533dpImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields. The casts follow the base constructor's parameter order, not slot
    // order; for example, slot 14 comes first.
    super(bindingComponent, root, 0
        , (CustomButton) bindings[14]
        , (LinearLayout) bindings[3]
        , (CustomEditText) bindings[10]
        , (TextInputLayout) bindings[9]
        , (CustomEditText) bindings[6]
        , (TextInputLayout) bindings[5]
        , (CustomEditText) bindings[8]
        , (TextInputLayout) bindings[7]
        , (CustomEditText) bindings[12]
        , (TextInputLayout) bindings[11]
        , (ScrollView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (LoadingProgressView) bindings[15]
        , (LinearLayout) bindings[4]
        , (CustomButton) bindings[13]
        );
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    // Clears the binding tag on the root CoordinatorLayout once mapping is done. setRootTag then
    // tags root with this binding so the binding can be found from the view.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag suffices because nothing is bound. The field starts at -1, so
        // hasPendingBindings already reports true before this runs.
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
    // This layout has no variables; every id is reported as set and nothing is stored.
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
      // Only resets the dirty state; no view is written.
      this.dirtyFlags = 0;
    }
  }
}
