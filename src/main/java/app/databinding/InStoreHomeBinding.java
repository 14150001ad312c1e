/*
 * Binds the in-store home layout to a StoreHomeViewModel and fills the StoreHomeFragmentBinding
 * view fields from a 66-slot array of views. Only two views follow data: progressView's visibility
 * tracks the view model's screenLoader, and groupTwo's tracks openingHoursOpenButtonVisibility,
 * both observable booleans. setViewModel and onFieldChange set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-reads only the affected fields,
 * moves listeners onto them and applies VISIBLE or GONE. The flag mapping comment at the end names
 * each bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jd.vallario.R;

@SuppressWarnings("unchecked")
public class InStoreHomeBinding extends StoreHomeFragmentBinding  {

    /**
     * With no included layouts, mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slots 0 to 2 are absent
     * because those views are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.instore_home_main, 3);
        sViewsWithIds.put(R.id.instore_tryon_central_divider, 4);
        sViewsWithIds.put(R.id.instore_tryon_left_divider, 5);
        sViewsWithIds.put(R.id.instore_tryon_right_divider, 6);
        sViewsWithIds.put(R.id.instore_home_change_store_logo, 7);
        sViewsWithIds.put(R.id.instore_home_change_store_name, 8);
        sViewsWithIds.put(R.id.instore_home_change_store_text, 9);
        sViewsWithIds.put(R.id.instore_home_change_store_arrow, 10);
        sViewsWithIds.put(R.id.instore_home_change_click_container, 11);
        sViewsWithIds.put(R.id.instore_home_change_store_barrier, 12);
        sViewsWithIds.put(R.id.instore_home_change_divider, 13);
        sViewsWithIds.put(R.id.detail_space, 14);
        sViewsWithIds.put(R.id.instore_try_on_instruction, 15);
        sViewsWithIds.put(R.id.instore_home_info_button, 16);
        sViewsWithIds.put(R.id.instore_home_tryon_space, 17);
        sViewsWithIds.put(R.id.instore_home_tryon_background, 18);
        sViewsWithIds.put(R.id.instore_home_tryon_image, 19);
        sViewsWithIds.put(R.id.instore_home_tryon_text, 20);
        sViewsWithIds.put(R.id.instore_home_tryon_arrow, 21);
        sViewsWithIds.put(R.id.instore_home_tryon_group, 22);
        sViewsWithIds.put(R.id.instore_home_order_space, 23);
        sViewsWithIds.put(R.id.instore_home_order_background, 24);
        sViewsWithIds.put(R.id.instore_home_order_image, 25);
        sViewsWithIds.put(R.id.instore_home_order_text, 26);
        sViewsWithIds.put(R.id.instore_home_order_group, 27);
        sViewsWithIds.put(R.id.instore_request_functions_space, 28);
        sViewsWithIds.put(R.id.instore_request_scan_background, 29);
        sViewsWithIds.put(R.id.instore_request_scan_image, 30);
        sViewsWithIds.put(R.id.instore_request_scan_text, 31);
        sViewsWithIds.put(R.id.instore_request_scan_group, 32);
        sViewsWithIds.put(R.id.instore_request_wishlist_background, 33);
        sViewsWithIds.put(R.id.instore_request_wishlist_image, 34);
        sViewsWithIds.put(R.id.instore_request_wishlist_text, 35);
        sViewsWithIds.put(R.id.instore_request_wishlist_group, 36);
        sViewsWithIds.put(R.id.instore_home_opening_hours_space, 37);
        sViewsWithIds.put(R.id.instore_home_opening_hours_background, 38);
        sViewsWithIds.put(R.id.instore_home_opening_hours_title, 39);
        sViewsWithIds.put(R.id.instore_home_opening_hours_open_button, 40);
        sViewsWithIds.put(R.id.instore_home_opening_today_title, 41);
        sViewsWithIds.put(R.id.instore_home_opening_today_time, 42);
        sViewsWithIds.put(R.id.instore_home_opening_time_monday_title, 43);
        sViewsWithIds.put(R.id.instore_home_opening_monday_time, 44);
        sViewsWithIds.put(R.id.instore_home_opening_time_tuesday_title, 45);
        sViewsWithIds.put(R.id.instore_home_opening_tuesday_time, 46);
        sViewsWithIds.put(R.id.instore_home_opening_time_wednesday_title, 47);
        sViewsWithIds.put(R.id.instore_home_opening_wednesday_time, 48);
        sViewsWithIds.put(R.id.instore_home_opening_time_thursday_title, 49);
        sViewsWithIds.put(R.id.instore_home_opening_thursday_time, 50);
        sViewsWithIds.put(R.id.instore_home_opening_time_friday_title, 51);
        sViewsWithIds.put(R.id.instore_home_opening_friday_time, 52);
        sViewsWithIds.put(R.id.instore_home_opening_time_saturday_title, 53);
        sViewsWithIds.put(R.id.instore_home_opening_saturday_time, 54);
        sViewsWithIds.put(R.id.instore_home_opening_time_sunday_title, 55);
        sViewsWithIds.put(R.id.instore_home_opening_sunday_time, 56);
        sViewsWithIds.put(R.id.instore_home_get_directions_button, 57);
        sViewsWithIds.put(R.id.instore_home_get_call_store_button, 58);
        sViewsWithIds.put(R.id.instore_home_opening_hours_main_group, 59);
        sViewsWithIds.put(R.id.instore_home_opening_hours_bottom_space, 60);
        sViewsWithIds.put(R.id.instore_home_store_main_details_group, 61);
        sViewsWithIds.put(R.id.instore_home_switch_container, 62);
        sViewsWithIds.put(R.id.instore_home_switch_divider, 63);
        sViewsWithIds.put(R.id.instore_home_switch_title_text, 64);
        sViewsWithIds.put(R.id.instore_home_enabled_switch, 65);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout11;

    /**
     * mapBindings walks the inflated tree once and returns one entry per slot 0 to 65, which the
     * private constructor then casts and hands on.
     */
    public InStoreHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private InStoreHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching registration ids 0 and 1 in
        // updateRegistration and onFieldChange. Each slot is cast to the type the superclass
        // parameter expects, so a view of another type at that id throws ClassCastException here.
        super(bindingComponent, root, 2
            , (android.widget.Space) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.jd.vallario.util.CustomTextView) bindings[8]
            , (com.jd.vallario.util.CustomTextView) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[65]
            , (com.jd.vallario.util.CustomButton) bindings[58]
            , (com.jd.vallario.util.CustomButton) bindings[57]
            , (android.widget.ImageButton) bindings[16]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[52]
            , (android.view.View) bindings[38]
            , (android.widget.Space) bindings[60]
            , (androidx.constraintlayout.widget.Group) bindings[59]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.Space) bindings[37]
            , (com.jd.vallario.util.CustomTextView) bindings[39]
            , (com.jd.vallario.util.CustomTextView) bindings[44]
            , (com.jd.vallario.util.CustomTextView) bindings[54]
            , (com.jd.vallario.util.CustomTextView) bindings[56]
            , (com.jd.vallario.util.CustomTextView) bindings[50]
            , (com.jd.vallario.util.CustomTextView) bindings[51]
            , (com.jd.vallario.util.CustomTextView) bindings[43]
            , (com.jd.vallario.util.CustomTextView) bindings[53]
            , (com.jd.vallario.util.CustomTextView) bindings[55]
            , (com.jd.vallario.util.CustomTextView) bindings[49]
            , (com.jd.vallario.util.CustomTextView) bindings[45]
            , (com.jd.vallario.util.CustomTextView) bindings[47]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.jd.vallario.util.CustomTextView) bindings[42]
            , (com.jd.vallario.util.CustomTextView) bindings[41]
            , (com.jd.vallario.util.CustomTextView) bindings[46]
            , (com.jd.vallario.util.CustomTextView) bindings[48]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.Space) bindings[23]
            , (com.jd.vallario.util.CustomTextView) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[61]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.view.View) bindings[63]
            , (com.jd.vallario.util.CustomTextView) bindings[64]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Space) bindings[17]
            , (com.jd.vallario.util.CustomTextView) bindings[20]
            , (android.widget.Space) bindings[28]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (com.jd.vallario.util.CustomTextView) bindings[31]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (com.jd.vallario.util.CustomTextView) bindings[35]
            , (com.jd.vallario.util.CustomTextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clears the binding tags that let mapBindings find slots 2, 1 and, below, 0. setRootTag
        // then tags the root so the binding can be looked up from its view.
        this.progressView.setTag(null);
        this.groupTwo.setTag(null);
        this.rootLayout11 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout11.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first pass
        // evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks executeBindings tests, 0xd and 0xe. After this call
                // both visibilities are recomputed even if nothing in the view model changed.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it now; hasPendingBindings reports true
        // until that pass clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This layout has no included bindings whose state
            // would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the view model, is known. Other ids store nothing and return false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.instoremode.storehome.StoreHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jd.vallario.ui.instoremode.storehome.StoreHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model, or null, makes both observable
            // fields be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration: 0 for the opening-hours
        // button field, 1 for the screen loader. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onOpeningHoursOpenButtonVisibilityChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onScreenLoaderChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onOpeningHoursOpenButtonVisibilityChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOpeningHoursOpenButtonVisibility, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports when its value is set.
        // Only that case marks 0x1, which lies in 0xd but not 0xe, so only groupTwo's visibility
        // is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onScreenLoaderChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelScreenLoader, int fieldId) {
        // 0x2 lies in 0xe only. Example: screenLoader set to true gives flags 0x2, the 0xd block
        // is skipped, the field reads true and progressView becomes VISIBLE while groupTwo is left
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A change that lands
        // while views are being updated therefore sets fresh bits for another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jd.vallario.ui.instoremode.storehome.StoreHomeViewModel viewModel = this.viewModel;
        // These zeros stand for a skipped block. The matching setVisibility below is guarded by
        // the same mask, so a zero never reaches a view.
        int viewModelScreenLoaderViewGONEViewVISIBLE = 0;
        int viewModelOpeningHoursOpenButtonVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOpeningHoursOpenButtonVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelScreenLoader = null;
        boolean viewModelOpeningHoursOpenButtonVisibilityGet = false;
        boolean viewModelScreenLoaderGet = false;

        // 0xf covers flags 0 to 3, every input bit. The branch bits 0x10 to 0x80 are only ever set
        // further down on this local copy.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1, 0x4 and 0x8: the opening-hours field reported a change, the view
                // model was replaced, or everything was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {

                        // With a null view model the field stays null, safeUnbox turns that into
                        // false, and groupTwo is set to GONE.
                        if (viewModel != null) {
                            // read viewModel.openingHoursOpenButtonVisibility
                            viewModelOpeningHoursOpenButtonVisibility = viewModel.getOpeningHoursOpenButtonVisibility();
                        }
                        // Moves listener id 0 onto the field just read, or drops it when the field
                        // is null. Later set calls on that field then reach onFieldChange case 0.
                        updateRegistration(0, viewModelOpeningHoursOpenButtonVisibility);

                        // read androidxDatabindingViewDataBindingSafeUnboxviewModelOpeningHoursOpenButtonVisibilityGet
                        viewModelOpeningHoursOpenButtonVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpeningHoursOpenButtonVisibility != null ? viewModelOpeningHoursOpenButtonVisibility.get() : null);
                    // Records which branch the value took, 0x80 for true and 0x40 for false, as
                    // the flag mapping lists. True then gives VISIBLE and false gives GONE.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelOpeningHoursOpenButtonVisibilityGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModelOpeningHoursOpenButtonVisibility_Get ? @android:integer/view_visible : @android:integer/view_gone
                        viewModelOpeningHoursOpenButtonVisibilityViewVISIBLEViewGONE = ((viewModelOpeningHoursOpenButtonVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xe is 0x2, 0x4 and 0x8: the same three causes, applied to the screen loader
                // field.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.screenLoader
                            viewModelScreenLoader = viewModel.getScreenLoader();
                        }
                        // Registration id 1 pairs with case 1 in onFieldChange. A null view model
                        // or field removes the listener, and the loader reads as false.
                        updateRegistration(1, viewModelScreenLoader);

                        // read androidxDatabindingViewDataBindingSafeUnboxviewModelScreenLoaderGet
                        viewModelScreenLoaderGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScreenLoader != null ? viewModelScreenLoader.get() : null);
                    if((dirtyFlags & 0xeL) != 0) {
                        // 0x20 marks a true loader and 0x10 a false one. True yields VISIBLE and
                        // false or null yields GONE, whatever the local variable's name suggests.
                        if(viewModelScreenLoaderGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModelScreenLoader_Get ? @android:integer/view_visible : @android:integer/view_gone
                        viewModelScreenLoaderViewGONEViewVISIBLE = ((viewModelScreenLoaderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each view is written only when its own mask matched, so a change to one field leaves the
        // other view's visibility as it was.
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressView.setVisibility(viewModelScreenLoaderViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.groupTwo.setVisibility(viewModelOpeningHoursOpenButtonVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.openingHoursOpenButtonVisibility
        flag 1 (0x2L): viewModel.screenLoader
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.screenLoader.get()) ? @android:integer/view_visible : @android:integer/view_gone
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.screenLoader.get()) ? @android:integer/view_visible : @android:integer/view_gone
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.openingHoursOpenButtonVisibility.get()) ? @android:integer/view_visible : @android:integer/view_gone
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.openingHoursOpenButtonVisibility.get()) ? @android:integer/view_visible : @android:integer/view_gone
    flag mapping end*/
}
