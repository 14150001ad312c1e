/*
 * Binds the product detail overview layout to a ProductDetailOverviewViewModel. It fills the
 * ProductDetailOverviewFragmentBinding fields from a 35-slot view array and nests a
 * ProductInfoSectionBinding for the included info section. Two observable booleans on the view
 * model drive the visibility of priceText and loader, and the view model itself is handed down to
 * the included binding. Setters and field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits, re-reads changed fields, applies VISIBLE or GONE, then runs the
 * included binding's own pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductDetailOverviewFragmentBindingSw533dpImpl extends ProductDetailOverviewFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the main LinearLayout, holds one include of view_product_info_section. Its
        // binding goes into slot 7, so mapBindings places a nested binding object there rather
        // than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(2, 
            new String[] {"view_product_info_section"},
            new int[] {7},
            new int[] {com.jd.vallario.R.layout.view_product_info_section});
        // Ids fill slots 5, 6 and 8 to 34. Slots 0 to 4 come from binding tags and slot 7 from the
        // include above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jd.vallario.R.id.view_product_connect, 5);
        sViewsWithIds.put(com.jd.vallario.R.id.view_brand_connected_layout, 6);
        sViewsWithIds.put(com.jd.vallario.R.id.excluded_from_discount_promotions_text, 8);
        sViewsWithIds.put(com.jd.vallario.R.id.content_layout, 9);
        sViewsWithIds.put(com.jd.vallario.R.id.media_layout, 10);
        sViewsWithIds.put(com.jd.vallario.R.id.image_gallery_layout, 11);
        sViewsWithIds.put(com.jd.vallario.R.id.image_gallery_viewPager, 12);
        sViewsWithIds.put(com.jd.vallario.R.id.frame_layout_brand_connected, 13);
        sViewsWithIds.put(com.jd.vallario.R.id.brandLogo, 14);
        sViewsWithIds.put(com.jd.vallario.R.id.image_gallery_buttons_container, 15);
        sViewsWithIds.put(com.jd.vallario.R.id.image_360_button, 16);
        sViewsWithIds.put(com.jd.vallario.R.id.video_button, 17);
        sViewsWithIds.put(com.jd.vallario.R.id.tagg_view, 18);
        sViewsWithIds.put(com.jd.vallario.R.id.variations_layout, 19);
        sViewsWithIds.put(com.jd.vallario.R.id.variations_text, 20);
        sViewsWithIds.put(com.jd.vallario.R.id.variations_recycler_view, 21);
        sViewsWithIds.put(com.jd.vallario.R.id.separator2, 22);
        sViewsWithIds.put(com.jd.vallario.R.id.info_layout, 23);
        sViewsWithIds.put(com.jd.vallario.R.id.product_name, 24);
        sViewsWithIds.put(com.jd.vallario.R.id.price_layout, 25);
        sViewsWithIds.put(com.jd.vallario.R.id.product_price, 26);
        sViewsWithIds.put(com.jd.vallario.R.id.product_sale_price, 27);
        sViewsWithIds.put(com.jd.vallario.R.id.product_rating_bar, 28);
        sViewsWithIds.put(com.jd.vallario.R.id.connect_nike_button, 29);
        sViewsWithIds.put(com.jd.vallario.R.id.promotional_text, 30);
        sViewsWithIds.put(com.jd.vallario.R.id.recently_viewed_layout, 31);
        sViewsWithIds.put(com.jd.vallario.R.id.recently_viewed_text, 32);
        sViewsWithIds.put(com.jd.vallario.R.id.recently_viewed_recycler, 33);
        sViewsWithIds.put(com.jd.vallario.R.id.recommended_products_container, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout mainLayout;

    public ProductDetailOverviewFragmentBindingSw533dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one entry per slot 0 to 34, including the nested binding in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ProductDetailOverviewFragmentBindingSw533dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observed-field count: id 0 for the included binding and ids 1 and 2 for the
        // two view model fields. The null arguments leave those superclass fields null whenever
        // this class is the one inflated, so code reading them has to allow for null.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[14]
            , (com.jd.vallario.util.CustomButton) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jd.vallario.util.CustomTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jd.vallario.util.CustomButton) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.jd.vallario.ui.customviews.viewpager.ImageViewPager) bindings[12]
            , (ProductInfoSectionBinding) bindings[7]
            , (android.widget.ScrollView) bindings[23]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            , (android.view.View) bindings[25]
            , null
            , (com.jd.vallario.util.CustomTextView) bindings[24]
            , null
            , (com.jd.vallario.util.CustomTextView) bindings[26]
            , (android.widget.RatingBar) bindings[28]
            , (com.jd.vallario.util.CustomTextView) bindings[27]
            , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[4]
            , (com.jd.vallario.util.CustomTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.jd.vallario.util.CustomTextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[34]
            , null
            , (android.view.View) bindings[22]
            , (com.jd.vallario.ui.melneto.MelneToView) bindings[18]
            , null
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.jd.vallario.util.CustomTextView) bindings[20]
            , (com.jd.vallario.util.CustomButton) bindings[17]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags on the tagged views in slots 1 to 4 and on the root, then tags
        // the root so the binding can be found from its view.
        this.detailsContainer.setTag(null);
        // Makes this binding the container of includedBinding, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.includedBinding);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainLayout = (android.widget.LinearLayout) bindings[2];
        this.mainLayout.setTag(null);
        this.priceText.setTag(null);
        this.loader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests (0x1e, 0x18, 0x1a, 0x1c). The next
                // pass therefore recomputes both visibilities and passes the view model down
                // again. The included binding is invalidated as well so its own expressions rerun.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included binding counts here too, because executeBindings ends by
        // running the child's pass.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observed values in the included layout follow the same lifecycle owner as
        // this binding.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the view model, is accepted. Other ids store nothing and return
        // false, and a wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 lies in 0x18, 0x1a and 0x1c. A new view model, or null, re-reads both fields and
            // is passed to includedBinding on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case ids match the registration ids: 0 for the included binding, 1 for
        // productDetailsNotAvailable and 2 for showProgressView. Anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onProductInfoSectionChanged((ProductInfoSectionBinding) object, fieldId);
            case 1 :
                return onProductDetailsNotAvailableChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onShowProgressViewChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onProductInfoSectionChanged(ProductInfoSectionBinding ProductDetailOverviewBindingProductInfoSection, int fieldId) {
        // fieldId 0 is the whole-object change. 0x1 lies in none of the masks below, so it alters
        // no view here; it only keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductDetailsNotAvailableChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProductDetailsNotAvailable, int fieldId) {
        // 0x2 lies in 0x1e and 0x1a only, so only priceText is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowProgressViewChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowProgressView, int fieldId) {
        // 0x4 lies in 0x1e and 0x1c only. Example: showProgressView set to false gives flags 0x4,
        // the 0x1a and 0x18 blocks are skipped, the field reads false and loader is set to GONE.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while views are updating survive for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel viewModel = this.viewModel;
        int viewModelProductDetailsNotAvailableViewVISIBLEViewGONE = 0;
        int viewModelShowProgressViewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProductDetailsNotAvailable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowProgressView = null;
        boolean viewModelProductDetailsNotAvailableGet = false;
        boolean viewModelShowProgressViewGet = false;

        // 0x1e covers flags 1 to 4; flag 0, the included binding, is not part of it.
        if ((dirtyFlags & 0x1eL) != 0) {


                // 0x1a is 0x2, 0x8 and 0x10: the field changed, the view model changed, or a full
                // invalidation happened.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.productDetailsNotAvailable
                            viewModelProductDetailsNotAvailable = viewModel.getProductDetailsNotAvailable();
                        }
                        // Moves listener id 1 onto the current field, or removes it when the view
                        // model or field is null. A null field unboxes to false, which gives GONE.
                        updateRegistration(1, viewModelProductDetailsNotAvailable);

                        // read androidxDatabindingViewDataBindingSafeUnboxviewModelProductDetailsNotAvailableGet
                        viewModelProductDetailsNotAvailableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductDetailsNotAvailable != null ? viewModelProductDetailsNotAvailable.get() : null);
                    // Records the branch taken: 0x100 for true and 0x80 for false, as in the flag
                    // mapping.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelProductDetailsNotAvailableGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModelProductDetailsNotAvailable_Get ? @android:integer/view_visible : @android:integer/view_gone
                        viewModelProductDetailsNotAvailableViewVISIBLEViewGONE = ((viewModelProductDetailsNotAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1c is 0x4, 0x8 and 0x10, the same three causes for the progress field.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showProgressView
                            viewModelShowProgressView = viewModel.getShowProgressView();
                        }
                        // Listener id 2 pairs with case 2 in onFieldChange.
                        updateRegistration(2, viewModelShowProgressView);

                        // read androidxDatabindingViewDataBindingSafeUnboxviewModelShowProgressViewGet
                        viewModelShowProgressViewGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressView != null ? viewModelShowProgressView.get() : null);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelShowProgressViewGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModelShowProgressView_Get ? @android:integer/view_visible : @android:integer/view_gone
                        viewModelShowProgressViewViewVISIBLEViewGONE = ((viewModelShowProgressViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // 0x18 is 0x8 and 0x10. The child receives the view model only when it was replaced or on
        // full invalidation, not on field changes.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includedBinding.setViewModel(viewModel);
        }
        // Each view is written only when its own mask matched, so one field's change leaves the
        // other view untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.priceText.setVisibility(viewModelProductDetailsNotAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.loader.setVisibility(viewModelShowProgressViewViewVISIBLEViewGONE);
        }
        // Runs after setViewModel above, so the included binding binds against the view model it
        // was just given.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included_binding
        flag 1 (0x2L): viewModel.productDetailsNotAvailable
        flag 2 (0x4L): viewModel.showProgressView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgressView.get()) ? @android:integer/view_visible : @android:integer/view_gone
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgressView.get()) ? @android:integer/view_visible : @android:integer/view_gone
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.productDetailsNotAvailable.get()) ? @android:integer/view_visible : @android:integer/view_gone
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.productDetailsNotAvailable.get()) ? @android:integer/view_visible : @android:integer/view_gone
    flag mapping end*/
}
