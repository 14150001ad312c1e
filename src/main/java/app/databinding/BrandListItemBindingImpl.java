/*
 * Fills the row's name and initial text views from a BrandsListItemViewModel. setViewModel, and
 * changes to the two observed fields, each OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings swaps the flags out and runs only the blocks whose mask meets them. It registers
 * the initial and its visibility flag in local slots 0 and 1, so later changes come back through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jd.vallario.R;
import com.jd.vallario.ui.presentation.brands.adapter.BrandsListItemViewModel;

/**
 * Binds brand_list_item: one brand row under its initial.
 */
public class BrandListItemBindingImpl extends BrandListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.count_text, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /** Bit 3 (0x8) marks a full rebind. */
    private long mDirtyFlags = -1;

    public BrandListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BrandListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two registrations that executeBindings makes. The root is
        // passed to the base and kept again as mboundView0.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            , (com.jd.vallario.util.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside every mask that executeBindings tests, so the next pass sets all
            // three views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /** Variable 6 is the row's view model. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 6) {
            setViewModel((BrandsListItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BrandsListItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /** Slot 0 watches the initial, slot 1 whether it shows. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 signals a change of the whole observable. Other ids, and slots this binding
        // never registers, are ignored.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    /**
     * Shows the brand's name and, on the first row of its letter, the letter as a header: bits
     * 0x1 the initial, 0x2 its visibility, 0x4 the view model, 0x8 a full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a change that arrives during the
            // pass sets fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        BrandsListItemViewModel viewModel = this.viewModel;
        // The masks work by bit: 0xc means view model or full rebind, 0xd adds the initial, and
        // 0xe adds its visibility. For example, a visibility change sets 0x2, which misses 0xc and
        // 0xd, so only the visibility block runs.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModel != null ? viewModel.getBrandName() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> firstLetter = viewModel != null ? viewModel.getFirstLetter() : null;
            // Moves slot 0's listener to the current model's field, or drops it when there is
            // none, so an earlier model's field stops triggering this row.
            updateRegistration(0, firstLetter);
            TextViewBindingAdapter.setText(this.countText, firstLetter != null ? firstLetter.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<Boolean> firstLetterVisible = viewModel != null ? viewModel.getFirstLetterVisible() : null;
            updateRegistration(1, firstLetterVisible);
            // safeUnbox reads null as false, so without a model, field or value the initial is
            // hidden.
            boolean visible = ViewDataBinding.safeUnbox(firstLetterVisible != null ? firstLetterVisible.get() : null);
            this.countText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
