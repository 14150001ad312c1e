/*
 * Binds the store details screen, a view tree of forty-one slots that includes one nested layout.
 * The static block tells mapBindings which ids go in which slots, and that the RelativeLayout in
 * slot 2 hosts the retry_no_connection_layout include, whose binding lands in slot 4. The
 * constructor casts the slots into OrderSummaryBinding2's fields and keeps the nested binding as
 * mboundView10. invalidateAll, hasPendingBindings and executeBindings handle this binding's
 * mDirtyFlags first and then the nested binding; setLifecycleOwner calls super before forwarding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.jd.vallario.R;

public class StoreDetailsBinding extends OrderSummaryBinding2 {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the full slot count, matching the 41 passed to mapBindings.
    sIncludes = new IncludedLayouts(41);
    // Slot 2 hosts one include; the include's binding is stored at slot 4, so 4 is left out of the
    // id map below.
    sIncludes.setIncludes(2, 
            new String[] {"retry_no_connection_layout"},
            new int[] {4},
            new int[] {R.layout.retry_no_connection_layout});
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 3 and 5 to 40; mapBindings finds slots 0, 1 and 2 without an id entry, and
    // slot 0 is read as the CoordinatorLayout root.
    sViewsWithIds.put(R.id.mapLayout, 3);
    sViewsWithIds.put(com.jd.vallario.R.id.scrollView, 5);
    sViewsWithIds.put(R.id.main_content, 6);
    sViewsWithIds.put(R.id.store_location_card, 7);
    sViewsWithIds.put(R.id.store_image_card_layout, 8);
    sViewsWithIds.put(R.id.store_image, 9);
    sViewsWithIds.put(R.id.store_name, 10);
    sViewsWithIds.put(R.id.star, 11);
    sViewsWithIds.put(R.id.address_layout, 12);
    sViewsWithIds.put(R.id.store_address, 13);
    sViewsWithIds.put(R.id.store_distance, 14);
    sViewsWithIds.put(R.id.phone_layout, 15);
    sViewsWithIds.put(R.id.phone_header, 16);
    sViewsWithIds.put(R.id.phone_number, 17);
    sViewsWithIds.put(R.id.opening_times_card, 18);
    sViewsWithIds.put(R.id.opening_times_card_layout, 19);
    sViewsWithIds.put(R.id.opening_times_header, 20);
    sViewsWithIds.put(R.id.week_days, 21);
    sViewsWithIds.put(R.id.monday, 22);
    sViewsWithIds.put(R.id.tuesday, 23);
    sViewsWithIds.put(R.id.wednesday, 24);
    sViewsWithIds.put(R.id.thursday, 25);
    sViewsWithIds.put(R.id.friday, 26);
    sViewsWithIds.put(R.id.saturday, 27);
    sViewsWithIds.put(R.id.sunday, 28);
    sViewsWithIds.put(R.id.opening_hours, 29);
    sViewsWithIds.put(R.id.monday_hours, 30);
    sViewsWithIds.put(R.id.tuesday_hours, 31);
    sViewsWithIds.put(R.id.wednesday_hours, 32);
    sViewsWithIds.put(R.id.thursday_hours, 33);
    sViewsWithIds.put(R.id.friday_hours, 34);
    sViewsWithIds.put(R.id.saturday_hours, 35);
    sViewsWithIds.put(R.id.sunday_hours, 36);
    sViewsWithIds.put(R.id.opening_hours_notice, 37);
    sViewsWithIds.put(R.id.fab_directions, 38);
    sViewsWithIds.put(R.id.fab_call, 39);
    sViewsWithIds.put(R.id.progress_layout, 40);
  }

  // views
  @Nullable
  private final ButtonContainerBinding mboundView10;

  public StoreDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 41 slots cover indexes 0 to 40 inclusive.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }
  private StoreDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 12 comes first, slot 0
    // (the CoordinatorLayout) second, fab_call (slot 39) third and fab_directions (slot 38)
    // fourth.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[39]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[38]
        , (com.jd.vallario.util.CustomTextView) bindings[26]
        , (com.jd.vallario.util.CustomTextView) bindings[34]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[3]
        , (com.jd.vallario.util.CustomTextView) bindings[22]
        , (com.jd.vallario.util.CustomTextView) bindings[30]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[29]
        , (com.jd.vallario.util.CustomTextView) bindings[37]
        , (androidx.cardview.widget.CardView) bindings[18]
        , (android.widget.RelativeLayout) bindings[19]
        , (com.jd.vallario.util.CustomTextView) bindings[20]
        , (com.jd.vallario.util.CustomTextView) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        , (com.jd.vallario.util.CustomTextView) bindings[17]
        , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[40]
        , (com.jd.vallario.util.CustomTextView) bindings[27]
        , (com.jd.vallario.util.CustomTextView) bindings[35]
        , (android.widget.ScrollView) bindings[5]
        , (android.widget.ToggleButton) bindings[11]
        , (com.jd.vallario.util.CustomTextView) bindings[13]
        , (com.jd.vallario.util.CustomTextView) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.jd.vallario.util.CustomTextView) bindings[10]
        , (com.jd.vallario.util.CustomTextView) bindings[28]
        , (com.jd.vallario.util.CustomTextView) bindings[36]
        , (com.jd.vallario.util.CustomTextView) bindings[25]
        , (com.jd.vallario.util.CustomTextView) bindings[33]
        , (com.jd.vallario.util.CustomTextView) bindings[23]
        , (com.jd.vallario.util.CustomTextView) bindings[31]
        , (com.jd.vallario.util.CustomTextView) bindings[24]
        , (com.jd.vallario.util.CustomTextView) bindings[32]
        , (android.widget.LinearLayout) bindings[21]
        );
    this.coordinatorLayout.setTag(null);
    // Slot 4 holds the binding created for the include, cast to ButtonContainerBinding.
    this.mboundView10 = (ButtonContainerBinding) bindings[4];
    // Makes this binding the nested binding's container, so the nested binding's rebind requests
    // are routed to this binding.
    setContainedBinding(this.mboundView10);
    // Clears the plain view tag on the inherited retryLayoutContainer field; setRootTag then
    // attaches this binding to root.
    this.retryLayoutContainer.setTag(null);
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The nested binding is invalidated too, so a full refresh also re-evaluates the included
    // layout.
    mboundView10.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending here, so one check covers both
    // bindings.
    if (mboundView10.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is accepted and ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Both this binding and the included one receive the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView10.setLifecycleOwner(lifecycleOwner);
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
    // After clearing its own flag, lets the included layout execute its own pending bindings.
    executeBindingsOn(mboundView10);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
