/*
 * Binds the product overview screen to a ProductDetailOverviewViewModel and drives an included
 * product info section. setViewModel marks the model dirty and schedules a pass. executeBindings
 * then reads three ObservableField<Boolean> values from the model, registers listeners on them,
 * and turns each into VISIBLE or GONE for the price text, the loader and the MelneToView. A later
 * set() on one of those fields comes back through onFieldChange, which sets only that field's bit,
 * so the next pass touches one view. Passes that see a new model or invalidate-all hand it to the
 * included binding, and every pass runs that binding's own pass last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.customviews.viewpager.ImageViewPager;
import com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel;
import com.jd.vallario.ui.melneto.MelneToView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

/**
 * Binds the product overview layout to ProductDetailOverviewViewModel. Dirty bits are 0x1 for the
 * included section, 0x2 for showMelneToView, 0x4 for productDetailsNotAvailable, 0x8 for
 * showProgressView, 0x10 for a new view model and 0x20 for invalidate all. Bits from 0x40 up are
 * set only on the local copy during a pass.
 */
public class ProductDetailOverviewFragmentBindingImpl extends ProductDetailOverviewFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        // The table has 34 slots, like the mapped array. Slot 2, the content layout, contains one
        // include tagged view_product_info_section, and its binding is placed in slot 8.
        INCLUDES = new ViewDataBinding.IncludedLayouts(34);
        INCLUDES.setIncludes(2
            , new String[] {"view_product_info_section"}
            , new int[] {8}
            , new int[] {R.layout.view_product_info_section});
        // Slots 0 to 5 are missing here; they are found by their layout tags, which the
        // constructor clears afterwards. Slot 8 comes from the include.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.view_product_connect, 6);
        VIEW_IDS.put(R.id.view_brand_connected_layout, 7);
        VIEW_IDS.put(com.jd.vallario.R.id.scrollView, 9);
        VIEW_IDS.put(R.id.content_layout, 10);
        VIEW_IDS.put(R.id.excluded_from_discount_promotions_text, 11);
        VIEW_IDS.put(R.id.image_gallery_layout, 12);
        VIEW_IDS.put(R.id.image_gallery_viewPager, 13);
        VIEW_IDS.put(R.id.frame_layout_brand_connected, 14);
        VIEW_IDS.put(R.id.brandLogo, 15);
        VIEW_IDS.put(R.id.product_list_extra_image, 16);
        VIEW_IDS.put(R.id.image_360_button, 17);
        VIEW_IDS.put(R.id.video_button, 18);
        VIEW_IDS.put(R.id.product_name_layout, 19);
        VIEW_IDS.put(R.id.product_name, 20);
        VIEW_IDS.put(R.id.product_rating_bar, 21);
        VIEW_IDS.put(R.id.price_layout, 22);
        VIEW_IDS.put(R.id.product_price, 23);
        VIEW_IDS.put(R.id.product_sale_price, 24);
        VIEW_IDS.put(R.id.connect_nike_button, 25);
        VIEW_IDS.put(R.id.variations_container, 26);
        VIEW_IDS.put(R.id.variations_text, 27);
        VIEW_IDS.put(R.id.variations_recycler_view, 28);
        VIEW_IDS.put(R.id.promotional_text, 29);
        VIEW_IDS.put(R.id.recommended_products_container, 30);
        VIEW_IDS.put(R.id.recently_viewed_layout, 31);
        VIEW_IDS.put(R.id.recently_viewed_text, 32);
        VIEW_IDS.put(R.id.recently_viewed_recycler, 33);
    }

    /**
     * Begins with all bits set. The constructor's invalidateAll replaces that with the
     * invalidate-all bit alone.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    private final LinearLayout contentLayout;

    public ProductDetailOverviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, INCLUDES, VIEW_IDS));
    }

    private ProductDetailOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, which are ids 0 to 3 in onFieldChange. The
        // null arguments pass no view for those parameters. Arguments follow the base
        // constructor's order, not the slot order.
        super(bindingComponent, root, 4
            , (ImageView) bindings[15]
            , (CustomButton) bindings[25]
            , (LinearLayout) bindings[10]
            , (CustomTextView) bindings[11]
            , (FrameLayout) bindings[14]
            , (LinearLayout) bindings[4]
            , (CustomButton) bindings[17]
            , null
            , (RelativeLayout) bindings[12]
            , (ImageViewPager) bindings[13]
            , (ProductInfoSectionBinding) bindings[8]
            , null
            , null
            , (CustomTextView) bindings[1]
            , (View) bindings[22]
            , (ImageView) bindings[16]
            , (CustomTextView) bindings[20]
            , (RelativeLayout) bindings[19]
            , (CustomTextView) bindings[23]
            , (RatingBar) bindings[21]
            , (CustomTextView) bindings[24]
            , (LoadingProgressView) bindings[5]
            , (CustomTextView) bindings[29]
            , (LinearLayout) bindings[31]
            , (RecyclerView) bindings[33]
            , (CustomTextView) bindings[32]
            , (RelativeLayout) bindings[30]
            , (NestedScrollView) bindings[9]
            , null
            , (MelneToView) bindings[3]
            , (LinearLayout) bindings[26]
            , null
            , (RecyclerView) bindings[28]
            , (CustomTextView) bindings[27]
            , (CustomButton) bindings[18]
            , (View) bindings[7]
            , (View) bindings[6]
            );
        this.detailsContainer.setTag(null);
        // Makes this binding the container of the included one, so a rebind requested inside the
        // include is routed through this binding.
        setContainedBinding(this.includedBinding);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.loader.setTag(null);
        this.priceText.setTag(null);
        this.melneTo.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass, which reads every flag of
        // whatever view model has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its next pass, run by executeBindingsOn at
        // the end of this class's pass, refreshes all of its views.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so the answer is false only
        // when both bindings are clean.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is recognised, which is the same id that setViewModel announces. Any other id
        // returns false and stores nothing.
        if (6 == variableId) {
            setViewModel((ProductDetailOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductDetailOverviewViewModel viewModel) {
        // A null model is accepted. The next pass then treats all three flags as false, hides the
        // three views, and passes null to the included binding.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware values it observes
        // follow this screen's lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 1, 2 and 3 are the
        // three flags and 0 is the included section. Returning true marks the change as handled,
        // and the base class then requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProductInfoSection((ProductInfoSectionBinding) object, fieldId);
            case 1 :
                return onChangeShowMelneToView((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeProductDetailsNotAvailable((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeShowProgressView((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductInfoSection(ProductInfoSectionBinding ProductInfoSection, int fieldId) {
        // Only field id 0, a whole-object change, sets the bit. A notice about a single property
        // returns false and causes no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowMelneToView(ObservableField<Boolean> viewModelShowMelneToView, int fieldId) {
        // ObservableField.set notifies with field id 0, so each set() of showMelneToView reaches
        // this branch. Bit 0x2 then limits the next pass to the MelneToView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductDetailsNotAvailable(ObservableField<Boolean> viewModelProductDetailsNotAvailable, int fieldId) {
        // Same rule for productDetailsNotAvailable: bit 0x4 re-reads that flag and updates only
        // priceText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowProgressView(ObservableField<Boolean> viewModelShowProgressView, int fieldId) {
        // Same rule for showProgressView: bit 0x8 re-reads that flag and updates only the loader.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowMelneToViewBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelProductDetailsNotAvailableGet = false;
        boolean viewModelShowProgressViewGet = false;
        java.lang.Boolean viewModelShowMelneToViewGet = null;
        boolean viewModelShowMelneToViewGet1 = false;
        Boolean viewModelProductDetailsNotAvailableGet1 = null;
        int viewModelProductDetailsNotAvailableBooleanViewVISIBLEViewGONE = 0;
        int viewModelShowProgressViewBooleanViewVISIBLEViewGONE = 0;
        ProductDetailOverviewViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelShowProgressViewGet1 = null;
        ObservableField<Boolean> viewModelShowMelneToView = null;
        ObservableField<Boolean> viewModelProductDetailsNotAvailable = null;
        ObservableField<Boolean> viewModelShowProgressView = null;

        // 0x3e covers the three flag bits plus a new model and invalidate-all. With only bit 0x1
        // set, from the include, this whole block is skipped.
        if ((dirtyFlags & 0x3eL) != 0) {
            // Each inner test pairs one flag bit with 0x10 and 0x20. Worked case: dirtyFlags 0x8
            // fails 0x32 and 0x34 but passes 0x38, so only showProgressView is read and only the
            // loader changes.
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showMelneToView
                    viewModelShowMelneToView = viewModel.getShowMelneToView();
                }
                // Registering with local id 1 moves the listener to the field of the current
                // model, so a set() on it comes back through onChangeShowMelneToView. A null field
                // leaves no listener registered.
                updateRegistration(1, viewModelShowMelneToView);


                // A missing model or field leaves the value null. safeUnbox turns that into false,
                // so the MelneToView is GONE.
                if (viewModelShowMelneToView != null) {
                    // read viewModel.showMelneToView.get()
                    viewModelShowMelneToViewGet = viewModelShowMelneToView.get();
                }


                // read safeUnbox(viewModel.showMelneToView.get())
                viewModelShowMelneToViewGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMelneToViewGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowMelneToViewGet1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read safeUnbox(viewModel.showMelneToView.get()) ? View.VISIBLE : View.GONE
                viewModelShowMelneToViewBooleanViewVISIBLEViewGONE = ((viewModelShowMelneToViewGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.productDetailsNotAvailable
                    viewModelProductDetailsNotAvailable = viewModel.getProductDetailsNotAvailable();
                }
                // Same as local id 1 above, for productDetailsNotAvailable. A value of true makes
                // priceText VISIBLE, and false or null makes it GONE.
                updateRegistration(2, viewModelProductDetailsNotAvailable);


                if (viewModelProductDetailsNotAvailable != null) {
                    // read viewModel.productDetailsNotAvailable.get()
                    viewModelProductDetailsNotAvailableGet1 = viewModelProductDetailsNotAvailable.get();
                }


                // read safeUnbox(viewModel.productDetailsNotAvailable.get())
                viewModelProductDetailsNotAvailableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductDetailsNotAvailableGet1);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelProductDetailsNotAvailableGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read safeUnbox(viewModel.productDetailsNotAvailable.get()) ? View.VISIBLE : View.GONE
                viewModelProductDetailsNotAvailableBooleanViewVISIBLEViewGONE = ((viewModelProductDetailsNotAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showProgressView
                    viewModelShowProgressView = viewModel.getShowProgressView();
                }
                // Local id 3 tracks showProgressView the same way. True shows the loader, and
                // false or null hides it with GONE.
                updateRegistration(3, viewModelShowProgressView);


                if (viewModelShowProgressView != null) {
                    // read viewModel.showProgressView.get()
                    viewModelShowProgressViewGet1 = viewModelShowProgressView.get();
                }


                // read safeUnbox(viewModel.showProgressView.get())
                viewModelShowProgressViewGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressViewGet1);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelShowProgressViewGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read safeUnbox(viewModel.showProgressView.get()) ? View.VISIBLE : View.GONE
                viewModelShowProgressViewBooleanViewVISIBLEViewGONE = ((viewModelShowProgressViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The included section receives the model only when the model is new or everything is
        // invalid, not when one of the flags changes.
        if ((dirtyFlags & 0x30L) != 0) {

            this.includedBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.priceText.setVisibility(viewModelProductDetailsNotAvailableBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.loader.setVisibility(viewModelShowProgressViewBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.melneTo.setVisibility(viewModelShowMelneToViewBooleanViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending pass now, after it has received the model above,
        // instead of leaving it for a later frame.
        executeBindingsOn(includedBinding);
    }
}
