/*
 * Binds the product detail overview view model to a product info section: delivery and returns
 * text, the visibility of two text views, and an included description layout that receives the
 * same view model. setViewModel or a change in one of four observable fields sets bits in
 * mDirtyFlags and asks for a rebind; executeBindings then takes and clears those bits, re-reads
 * only the values whose bits are set, and pushes them to the views before running the included
 * binding. onFieldChange links the four observables, registered under local ids 0 to 3, to bits
 * 0x1 to 0x8, while 0x10 marks a new view model and 0x20 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductInfoSectionBindingImpl extends ProductInfoSectionBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;

    static {
        // The included description layout sits inside the view at slot 1; its binding fills slot 6
        // of the 21-slot array.
        includedLayouts = new IncludedLayouts(21);
        includedLayouts.setIncludes(1, 
            new String[] {"product_detail_description_content"},
            new int[] {6},
            new int[] { com.jd.vallario.R.layout.product_detail_description_content});
    }
    /**
     * Plain views found by id take slots 7 to 20, after the views found by their binding tags in
     * slots 1 to 5 and the include in slot 6.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(com.jd.vallario.R.id.description_button, 7);
        viewIds.put(com.jd.vallario.R.id.ratings_card_content, 8);
        viewIds.put(com.jd.vallario.R.id.ratings_card_header_text, 9);
        viewIds.put(com.jd.vallario.R.id.ratings_card_text_content, 10);
        viewIds.put(com.jd.vallario.R.id.rating_value_big, 11);
        viewIds.put(com.jd.vallario.R.id.rating_bar_2, 12);
        viewIds.put(com.jd.vallario.R.id.ratio_layout, 13);
        viewIds.put(com.jd.vallario.R.id.rating_value_small, 14);
        viewIds.put(com.jd.vallario.R.id.rating_value_max, 15);
        viewIds.put(com.jd.vallario.R.id.recommendations, 16);
        viewIds.put(com.jd.vallario.R.id.delivery_button, 17);
        viewIds.put(com.jd.vallario.R.id.delivery_info_container, 18);
        viewIds.put(com.jd.vallario.R.id.returns_button, 19);
        viewIds.put(com.jd.vallario.R.id.returns_info_container, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Binding of the included description layout; this binding forwards the view model, lifecycle
     * owner, invalidation and pending checks to it.
     */
    @NonNull
    private final ProductDescriptionContentBinding mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ProductInfoSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot, 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewIds));
    }
    private ProductInfoSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, one per registration id 0 to 3 used in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[17]
            , (com.jd.vallario.util.ExpandableLayout) bindings[18]
            , (com.jd.vallario.util.CustomTextView) bindings[2]
            , (com.jd.vallario.util.CustomTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (com.jd.vallario.util.ExpandableLayout) bindings[1]
            , (android.widget.RatingBar) bindings[12]
            , (com.jd.vallario.util.CustomTextView) bindings[11]
            , (com.jd.vallario.util.CustomTextView) bindings[15]
            , (com.jd.vallario.util.CustomTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jd.vallario.util.CustomTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.jd.vallario.util.CustomTextView) bindings[16]
            , (android.view.View) bindings[19]
            , (com.jd.vallario.util.ExpandableLayout) bindings[20]
            , (com.jd.vallario.util.CustomTextView) bindings[4]
            , (com.jd.vallario.util.CustomTextView) bindings[5]
            );
        // These tags were needed only by mapBindings to find the views; clearing them leaves the
        // views untagged.
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProductDescriptionContentBinding) bindings[6];
        // Makes this binding the container of the included one, so the include's rebind requests
        // are routed through this binding.
        setContainedBinding(this.mboundView1);
        this.detailsExpander.setTag(null);
        this.shippingText.setTag(null);
        this.returnsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38 and
                // 0x30), so a full invalidation re-reads and re-applies every value.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so callers get one answer for both
        // bindings.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the view model's variable id, the same id sent with notifyPropertyChanged in
        // setViewModel; any other id returns false and changes nothing.
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also part of every mask tested in executeBindings, so a new view model
            // re-reads all four observables and updates every view and the include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id from updateRegistration: 0 returnsText, 1
        // returnsInfoNotAvailable, 2 deliveryText, 3 deliveryInfoNotAvailable; unknown ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReturnsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReturnsInfoNotAvailable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDeliveryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDeliveryInfoNotAvailable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReturnsText(androidx.databinding.ObservableField<java.lang.String> ViewModelReturnsText, int fieldId) {
        // Only fieldId 0, the notification for the observable's whole value, marks the field
        // dirty; the three handlers below do the same with 0x2, 0x4 and 0x8, and any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturnsInfoNotAvailable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReturnsInfoNotAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryText(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryInfoNotAvailable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDeliveryInfoNotAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelReturnsInfoNotAvailableGet = false;
        // Read once into a local so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel viewModel = this.viewModel;
        int viewModelReturnsInfoNotAvailableViewGONEViewVISIBLE = 0;
        int viewModelDeliveryInfoNotAvailableViewGONEViewVISIBLE = 0;
        java.lang.String viewModelReturnsTextJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReturnsText = null;
        boolean viewModelDeliveryInfoNotAvailableGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReturnsInfoNotAvailable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeliveryText = null;
        java.lang.String viewModelDeliveryTextJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDeliveryInfoNotAvailable = null;

        // 0x3f is the union of bits 0x1 to 0x20; with none set, every later check also fails and
        // only the included binding is executed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a change to returnsText sets 0x1, which passes only this 0x31 check of the
            // four, so the delivery and visibility values are not re-read and only returnsText
            // gets new text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.returnsText
                        viewModelReturnsText = viewModel.getReturnsText();
                    }
                    // Re-registers under id 0 on each pass, so a replaced observable is followed;
                    // a null observable, as with a null view model, drops the earlier listener.
                    updateRegistration(0, viewModelReturnsText);

                if (viewModelReturnsText != null) {
                    // read viewModel.returnsText.get()
                    viewModelReturnsTextJavaLangObjectNull = viewModelReturnsText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.returnsInfoNotAvailable
                        viewModelReturnsInfoNotAvailable = viewModel.getReturnsInfoNotAvailable();
                    }
                    updateRegistration(1, viewModelReturnsInfoNotAvailable);

                // safeUnbox turns a null Boolean into false, so a missing observable or a null
                // value leads to GONE and only true gives VISIBLE.
                if (viewModelReturnsInfoNotAvailable != null) {
                    // read viewModel.returnsInfoNotAvailable.get()
                    viewModelReturnsInfoNotAvailableGet = ViewDataBinding.safeUnbox(viewModelReturnsInfoNotAvailable.get());
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelReturnsInfoNotAvailableGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.returnsInfoNotAvailable.get() ? View.VISIBLE : View.GONE
                    viewModelReturnsInfoNotAvailableViewGONEViewVISIBLE = ((viewModelReturnsInfoNotAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryText
                        viewModelDeliveryText = viewModel.getDeliveryText();
                    }
                    updateRegistration(2, viewModelDeliveryText);

                if (viewModelDeliveryText != null) {
                    // read viewModel.deliveryText.get()
                    viewModelDeliveryTextJavaLangObjectNull = viewModelDeliveryText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryInfoNotAvailable
                        viewModelDeliveryInfoNotAvailable = viewModel.getDeliveryInfoNotAvailable();
                    }
                    // Id 3 pairs with case 3 in onFieldChange, so later changes to this observable
                    // set 0x8.
                    updateRegistration(3, viewModelDeliveryInfoNotAvailable);

                if (viewModelDeliveryInfoNotAvailable != null) {
                    // read viewModel.deliveryInfoNotAvailable.get()
                    viewModelDeliveryInfoNotAvailableGet = ViewDataBinding.safeUnbox(viewModelDeliveryInfoNotAvailable.get());
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelDeliveryInfoNotAvailableGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.deliveryInfoNotAvailable.get() ? View.VISIBLE : View.GONE
                    viewModelDeliveryInfoNotAvailableViewGONEViewVISIBLE = ((viewModelDeliveryInfoNotAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // titleText follows deliveryInfoNotAvailable: VISIBLE when it holds true, GONE when
            // false, null or when there is no view model.
            this.titleText.setVisibility(viewModelDeliveryInfoNotAvailableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With a null view model or observable the text is set to null.
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDeliveryTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs on 0x10 or 0x20 only, handing the include the same view model, which may be
            // null.
            this.mboundView1.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // shippingText follows returnsInfoNotAvailable in the same way that titleText follows
            // the delivery flag.
            this.shippingText.setVisibility(viewModelReturnsInfoNotAvailableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.returnsText, viewModelReturnsTextJavaLangObjectNull);
        }
        // The include's pending bindings run last, after it has received the view model above.
        executeBindingsOn(mboundView1);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.returnsText
        flag 1 (0x2L): viewModel.returnsInfoNotAvailable
        flag 2 (0x4L): viewModel.deliveryText
        flag 3 (0x8L): viewModel.deliveryInfoNotAvailable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.deliveryInfoNotAvailable.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.deliveryInfoNotAvailable.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.returnsInfoNotAvailable.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.returnsInfoNotAvailable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
