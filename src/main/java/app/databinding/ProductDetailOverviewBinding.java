/*
 * Keeps nine views of a product overview layout in step with nine ObservableFields on a view
 * model: five String fields drive TextView text and four Boolean fields drive VISIBLE or GONE.
 * setViewModel, invalidateAll and the per-field change handlers only mark work by setting bits in
 * mDirtyFlags and requesting a rebind. executeBindings later takes and clears those bits. It
 * re-reads each property whose own bit, the view-model bit or the invalidate-all bit is set,
 * re-registers listeners on the fields it read, and then writes the changed values to the views.
 * Every access to mDirtyFlags is synchronized on the binding itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The views and mViewModel it fills are inherited from the superclass. This class supplies the
 * mapping from the view tree and the dirty-flag cycle that pushes view-model values into those
 * views.
 */
@SuppressWarnings("unchecked")
public class ProductDetailOverviewBinding extends ProductDescriptionContentBinding  {

    /**
     * Null because the layout includes no other layouts that mapBindings would need to bind
     * separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 20 of the array that mapBindings fills; these views are only
        // located and are never written by executeBindings. Slots 0 to 8 are left for the nine
        // views that are written, which are the ones whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 9);
        sViewsWithIds.put(R.id.price_layout, 10);
        sViewsWithIds.put(R.id.product_info_price, 11);
        sViewsWithIds.put(R.id.product_info_sale_price, 12);
        sViewsWithIds.put(R.id.fabric_text, 13);
        sViewsWithIds.put(R.id.sustainability_layout, 14);
        sViewsWithIds.put(R.id.sustainability_title, 15);
        sViewsWithIds.put(R.id.bci_logo, 16);
        sViewsWithIds.put(R.id.sustainability_description, 17);
        sViewsWithIds.put(R.id.sustainability_additional_description, 18);
        sViewsWithIds.put(R.id.color_text, 19);
        sViewsWithIds.put(R.id.product_code_text, 20);
    }

    /**
     * mapBindings walks the root's view tree into a 21-element array, so the size must exceed the
     * highest slot in use, which is 20 from the id map.
     */
    public ProductDetailOverviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ProductDetailOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 reserves listener slots 0 to 8, one per ObservableField
        // registered in executeBindings and handled in onFieldChange. The casts must follow the
        // superclass constructor's parameter order. Each cast must also fit the view actually
        // inflated at that slot, or a ClassCastException is thrown right here.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jd.vallario.util.CustomTextView) bindings[19]
            , (com.jd.vallario.util.CustomTextView) bindings[6]
            , (com.jd.vallario.util.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[13]
            , (com.jd.vallario.util.CustomTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.jd.vallario.util.CustomTextView) bindings[20]
            , (com.jd.vallario.util.CustomTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.jd.vallario.util.CustomTextView) bindings[11]
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            , (com.jd.vallario.util.CustomTextView) bindings[12]
            , (com.jd.vallario.util.CustomTextView) bindings[18]
            , (com.jd.vallario.util.CustomTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.jd.vallario.util.CustomTextView) bindings[15]
            );
        // Clears the tag on each of the nine views that executeBindings writes to, now that they
        // are held in fields.
        this.colorNameLayout.setTag(null);
        this.colorNameText.setTag(null);
        this.descriptionText.setTag(null);
        this.fabricLayout.setTag(null);
        this.fabricText.setTag(null);
        this.productCodeLayout.setTag(null);
        this.productCodeText.setTag(null);
        this.contentInfoLayout.setTag(null);
        this.productNameText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate-all bit and asks
        // for a rebind. The first executeBindings therefore reads every property, even before any
        // view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x400 alone is enough because every read and write guard in
     * executeBindings includes it, so all nine properties are re-read and all nine views
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, whether it came from invalidateAll, setViewModel or a field
     * change, until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is recognised. Its value is cast to the view-model type, so an object of
     * any other type throws ClassCastException, while null passes. Any other id leaves the binding
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is part of every guard in executeBindings, so a new view model, or null, causes
     * all nine properties to be re-read and their listeners re-pointed. notifyPropertyChanged(6)
     * reports the change under the same id that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: case 0 is the
     * product code field, 1 the fabric-layout flag, and so on. The two lists must stay in the same
     * order. An unknown slot returns false and requests nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProductInfoProductCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onProductInfoFabricLayoutChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onProductInfoFabricChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onProductInfoColorNameLayoutChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onProductInfoProductNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onProductInfoProductCodeLayoutChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onProductContentInfoLayoutChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onProductInfoDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onProductInfoColorNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports when its whole value changes. Only then is
     * the field's bit set and true returned, so the base class schedules a rebind. The eight
     * handlers below repeat this pattern with bits 0x2 to 0x100 in slot order.
     */
    private boolean onProductInfoProductCodeChanged(androidx.databinding.ObservableField<java.lang.String> ProductInfoProductCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductInfoFabricLayoutChanged(androidx.databinding.ObservableField<java.lang.Boolean> ProductInfoFabricLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductInfoFabricChanged(androidx.databinding.ObservableField<java.lang.String> ProductInfoFabric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductInfoColorNameLayoutChanged(androidx.databinding.ObservableField<java.lang.Boolean> ProductInfoColorNameLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductInfoProductNameChanged(androidx.databinding.ObservableField<java.lang.String> ProductInfoProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductInfoProductCodeLayoutChanged(androidx.databinding.ObservableField<java.lang.Boolean> ProductInfoProductCodeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductContentInfoLayoutChanged(androidx.databinding.ObservableField<java.lang.Boolean> ProductContentInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductInfoDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ProductInfoDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductInfoColorNameChanged(androidx.databinding.ObservableField<java.lang.String> ProductInfoColorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads each dirty property from the view model into locals;
     * then, after the batch is finished, it writes only the views whose inputs were dirty. The
     * view model is copied to a local once, so a setViewModel call during this pass does not mix
     * two models in one update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A field change that lands while the views are
        // being updated then sets new bits and schedules another pass, instead of being wiped by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productInfoProductCodeGet = null;
        java.lang.String productInfoFabricGet = null;
        java.lang.String productInfoProductNameGet = null;
        java.lang.String productInfoDescriptionGet = null;
        int productInfoProductCodeLayoutGetViewVISIBLEViewGONE = 0;
        int productContentInfoLayoutGetViewVISIBLEViewGONE = 0;
        java.lang.String productInfoColorNameGet = null;
        int productInfoColorNameLayoutGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> productInfoProductCodeLayout = null;
        int productInfoFabricLayoutGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> productInfoFabric = null;
        androidx.databinding.ObservableField<java.lang.String> productInfoProductCode = null;
        androidx.databinding.ObservableField<java.lang.String> productInfoColorName = null;
        androidx.databinding.ObservableField<java.lang.String> productInfoProductName = null;
        com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> productInfoFabricLayout = null;
        androidx.databinding.ObservableField<java.lang.String> productInfoDescription = null;
        androidx.databinding.ObservableField<java.lang.Boolean> productContentInfoLayout = null;
        androidx.databinding.ObservableField<java.lang.Boolean> productInfoColorNameLayout = null;
        java.lang.Boolean productInfoFabricLayoutGet = null;
        java.lang.Boolean productInfoColorNameLayoutGet = null;
        java.lang.Boolean productInfoProductCodeLayoutGet = null;
        java.lang.Boolean productContentInfoLayoutGet = null;

        // 0x7ff covers bits 0 to 10, every input bit. When none is set, no property is read, and
        // because every view guard below also includes one of these bits, nothing is written
        // either.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 is this field's own bit 0x1 plus the view-model bit 0x200 and the
            // invalidate-all bit 0x400. The product code is therefore re-read when its
            // ObservableField fires or when the whole model changes. The other eight blocks follow
            // the same shape with their own bits, for example 0x604 for the fabric text.
            if ((dirtyFlags & 0x601L) != 0) {

                    // With a null view model the ObservableField local stays null, so the
                    // registration below drops any listener left on this slot and the text later
                    // receives null.
                    if (viewModel != null) {
                        // read viewModel.productInfoProductCode
                        productInfoProductCode = viewModel.getProductInfoProductCode();
                    }
                    // Points listener slot 0 at whichever ObservableField was just read, or at
                    // none when it is null. If the view model handed back a different field
                    // object, the old one stops triggering onFieldChange and the new one starts.
                    updateRegistration(0, productInfoProductCode);


                    if (productInfoProductCode != null) {
                        // read viewModel.productInfoProductCode.get()
                        productInfoProductCodeGet = productInfoProductCode.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productInfoFabricLayout
                        productInfoFabricLayout = viewModel.getProductInfoFabricLayout();
                    }
                    updateRegistration(1, productInfoFabricLayout);


                    if (productInfoFabricLayout != null) {
                        // read viewModel.productInfoFabricLayout.get()
                        productInfoFabricLayoutGet = productInfoFabricLayout.get();
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(productInfoFabricLayoutGet)) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // Example: get() returning Boolean.TRUE gives View.VISIBLE. FALSE, a null
                    // value, or a null field when the view model is null all unbox to false and
                    // give View.GONE, so the fabric row stays hidden until the flag is true.
                    productInfoFabricLayoutGetViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(productInfoFabricLayoutGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productInfoFabric
                        productInfoFabric = viewModel.getProductInfoFabric();
                    }
                    updateRegistration(2, (androidx.databinding.Observable) productInfoFabric);


                    if (productInfoFabric != null) {
                        // read viewModel.productInfoFabric.get()
                        productInfoFabricGet = productInfoFabric.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productInfoColorNameLayout
                        productInfoColorNameLayout = viewModel.getProductInfoColorNameLayout();
                    }
                    updateRegistration(3, productInfoColorNameLayout);


                    if (productInfoColorNameLayout != null) {
                        // read viewModel.productInfoColorNameLayout.get()
                        productInfoColorNameLayoutGet = productInfoColorNameLayout.get();
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(productInfoColorNameLayoutGet)) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    productInfoColorNameLayoutGetViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(productInfoColorNameLayoutGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productInfoProductName
                        productInfoProductName = viewModel.getProductInfoProductName();
                    }
                    updateRegistration(4, (androidx.databinding.Observable) productInfoProductName);


                    if (productInfoProductName != null) {
                        // read viewModel.productInfoProductName.get()
                        productInfoProductNameGet = productInfoProductName.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productInfoProductCodeLayout
                        productInfoProductCodeLayout = viewModel.getProductInfoProductCodeLayout();
                    }
                    updateRegistration(5, productInfoProductCodeLayout);


                    if (productInfoProductCodeLayout != null) {
                        // read viewModel.productInfoProductCodeLayout.get()
                        productInfoProductCodeLayoutGet = productInfoProductCodeLayout.get();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(productInfoProductCodeLayoutGet)) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    productInfoProductCodeLayoutGetViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(productInfoProductCodeLayoutGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productContentInfoLayout
                        productContentInfoLayout = viewModel.getProductContentInfoLayout();
                    }
                    updateRegistration(6, productContentInfoLayout);


                    if (productContentInfoLayout != null) {
                        // read viewModel.productContentInfoLayout.get()
                        productContentInfoLayoutGet = productContentInfoLayout.get();
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(productContentInfoLayoutGet)) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    productContentInfoLayoutGetViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(productContentInfoLayoutGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productInfoDescription
                        productInfoDescription = viewModel.getProductInfoDescription();
                    }
                    updateRegistration(7, productInfoDescription);


                    if (productInfoDescription != null) {
                        // read viewModel.productInfoDescription.get()
                        productInfoDescriptionGet = productInfoDescription.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productInfoColorName
                        productInfoColorName = viewModel.getProductInfoColorName();
                    }
                    updateRegistration(8, (androidx.databinding.Observable) productInfoColorName);


                    if (productInfoColorName != null) {
                        // read viewModel.productInfoColorName.get()
                        productInfoColorNameGet = productInfoColorName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x608L) != 0) {

            // Each view write uses the same mask as the read that feeds it, so a view whose input
            // did not change is left untouched. For example, a change only to productInfoFabric
            // leaves flags at 0x4, which matches just the 0x604 guard, so only fabricText is
            // rewritten.
            this.colorNameLayout.setVisibility(productInfoColorNameLayoutGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // colorNameText uses mask 0x700, its own bit 0x100 plus the view-model and
            // invalidate-all bits. A null name, from a null view model or a field holding null, is
            // still passed to the adapter.
            TextViewBindingAdapter.setText(this.colorNameText, productInfoColorNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, productInfoDescriptionGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.fabricLayout.setVisibility(productInfoFabricLayoutGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.fabricText, productInfoFabricGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.productCodeLayout.setVisibility(productInfoProductCodeLayoutGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.productCodeText, productInfoProductCodeGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.contentInfoLayout.setVisibility(productContentInfoLayoutGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.productNameText, productInfoProductNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productInfoProductCode
        flag 1 (0x2L): viewModel.productInfoFabricLayout
        flag 2 (0x4L): viewModel.productInfoFabric
        flag 3 (0x8L): viewModel.productInfoColorNameLayout
        flag 4 (0x10L): viewModel.productInfoProductName
        flag 5 (0x20L): viewModel.productInfoProductCodeLayout
        flag 6 (0x40L): viewModel.productContentInfoLayout
        flag 7 (0x80L): viewModel.productInfoDescription
        flag 8 (0x100L): viewModel.productInfoColorName
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L), flag 12 (0x1000L): viewModel.productInfoColorNameLayout.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L), flag 14 (0x4000L): viewModel.productInfoProductCodeLayout.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L), flag 16 (0x10000L): viewModel.productInfoFabricLayout.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L), flag 18 (0x40000L): viewModel.productContentInfoLayout.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
