/*
 * Binds the product description layout and one included content layout to a
 * ProductDetailOverviewViewModel. setViewModel stores the model, sets flag 2 and requests a
 * rebind; executeBindings then takes and clears the flags, reads the model's
 * productContentInfoLayout field, observes it through slot 0, shows or hides descriptionText from
 * its Boolean value, and passes the model to the included binding. A change to that field comes
 * back through onFieldChange as flag 1, which starts another pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and every pass also reach the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jd.vallario.R;
import com.jd.vallario.ui.ProgressSpinnerGrey;
import com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel;
import com.jd.vallario.util.CustomTextView;

public class ProductDetailDescriptionBindingImpl extends ProductDetailDescriptionBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final ProductDescriptionContentBinding mboundView21;
    // Dirty flags: 1 = productContentInfoLayout changed, 2 = view model changed, 4 = full rebind
    private long processingProgress = -1;
    private final FrameLayout mboundView0;

    static {
        // The included layout sits inside the view at slot 2 (scrollView) and its binding fills
        // slot 3; progressSpinner at slot 4 is found by id.
        includeLayouts.setIncludes(2, new String[]{"product_detail_description_content"}, new int[]{3}, new int[]{R.layout.product_detail_description_content});

        viewIdMap.put(R.id.progressSpinner, 4);
    }

    public ProductDetailDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includeLayouts, viewIdMap));
    }

    private ProductDetailDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which updateRegistration uses as slot 0.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[1]
                , (ProgressSpinnerGrey) bindings[4]
                , (NestedScrollView) bindings[2]
        );

        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);

        mboundView21 = (ProductDescriptionContentBinding) bindings[3];
        setContainedBinding(mboundView21);

        descriptionText.setTag(null);

        scrollView.setTag(null);

        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 marks a full rebind; the included binding is invalidated as well, so both rebind
            // on the next pass.
            processingProgress = 4;
        }

        mboundView21.invalidateAll();
        
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (processingProgress != 0) {
                return true;
            }
        }

        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are 0.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // 6 is the binding variable id of the view model
        if (6 == variableId) {
            // Any other id returns false, so the caller learns that this layout has no such
            // variable.
            setViewModel((ProductDetailOverviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductDetailOverviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The flag is set under the lock that executeBindings takes, so a model set during a
            // pass is picked up by the next one.
            processingProgress |= 2;
        }
        
        notifyPropertyChanged(6);

        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

        case 0:
            return onProductContentInfoChanged((ObservableField) object, fieldId);
        }
        
        return false;
    }

    private boolean onProductContentInfoChanged(ObservableField observable, int fieldId) {
        // ObservableField.set reports fieldId 0, so only a whole-value change sets flag 1; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                processingProgress |= 1;
            }
            return true;
        }
        
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // set fresh flags for the next one.
            dirtyFlags = processingProgress;
            processingProgress = 0;
        }

        int productContentInfoLayoutViewVISIBLEViewGONE = 0;
        boolean productContentInfoLayoutGet = false;
        ObservableField productContentInfoLayout = null;
        ProductDetailOverviewViewModel viewModel = this.mViewModel;

        // Mask 7 covers flags 1, 2 and 4, so a field change, a new model or a full rebind all
        // reread the value.
        if (((dirtyFlags & 7) != 0)) {

            if (viewModel != null) {
                productContentInfoLayout = viewModel.getProductContentInfoLayout();
            }

            // Moves slot 0's listener onto the current field; when the model is null the field is
            // null and the old listener is dropped.
            updateRegistration(0, productContentInfoLayout);

            // safeUnbox turns a null field or null value into false, which hides descriptionText.
            productContentInfoLayoutGet = ViewDataBinding.safeUnbox(productContentInfoLayout != null
                    ? (Boolean) productContentInfoLayout.get() : null);
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= productContentInfoLayoutGet ? 16 : 8;
            }

            // A true value shows descriptionText; false or null hides it.
            productContentInfoLayoutViewVISIBLEViewGONE = (productContentInfoLayoutGet) ? View.VISIBLE : View.GONE;
        }
        // Mask 6 means a new model or a full rebind; with only flag 1 set, the included binding
        // keeps its model and only the visibility is reapplied.
        if ((dirtyFlags & 6) != 0) {
            mboundView21.setViewModel(viewModel);
        }
        if ((dirtyFlags & 7) != 0) {
            this.descriptionText.setVisibility(productContentInfoLayoutViewVISIBLEViewGONE);
        }
        
        // Runs the included binding's own pending work as part of this pass.
        ViewDataBinding.executeBindingsOn(mboundView21);
    }

}
