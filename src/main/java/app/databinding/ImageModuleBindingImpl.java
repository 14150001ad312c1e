/*
 * Binds an image module's view model to two text views in a ConstraintLayout. The model's title
 * and description ObservableFields set both the text and the visibility of titleText and
 * subtitleText. setViewModel marks bit 0x4 and invalidateAll marks 0x8, while changes inside the
 * two observed fields arrive through onFieldChange as 0x1 and 0x2. executeBindings copies and
 * clears the flags and re-reads only the side whose mask matches: 0xd for the title, 0xe for the
 * description. It then re-registers listeners on the fields it read and writes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.home.tab.module.image.ImageModuleViewModel;

public class ImageModuleBindingImpl extends ImageModuleBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the inner LinearLayout is mapped by view id, to slot 3 of the four slots; slots 0
        // to 2 are the root and the two text views.
        sViewsWithIds.put(R.id.layout, 3);
    }
    /**
     * Root ConstraintLayout, held here because the base constructor is given only the two texts
     * and the inner layout; its tag is cleared in the constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImageModuleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 for viewModel.title and slot 1 for
        // viewModel.description.
        super(bindingComponent, root, 2
            , (com.jd.vallario.util.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[1]
            );
        this.subtitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks 0xd and 0xe, so a full invalidation refreshes the
                // title and the description together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 6 routes to setViewModel; other ids are refused with false.
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.home.tab.module.image.ImageModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ImageModuleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in both masks, because a new model means both fields must be read
            // again and their listeners moved to the new observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable reports a change; localFieldId is the slot given to
        // updateRegistration in executeBindings. A true return means a flag was set and a rebind
        // is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a change reported with field id 0 marks the title bit; any other id returns false
        // and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        // Same rule as the title handler, but it marks the description bit 0x2.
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
        int valueTitleTextVisibilityGoneIntegerVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String valueViewModelTitleGetValue = null;
        int valueSubtitleTextVisibilityGoneIntegerVisible = 0;
        java.lang.String valueViewModelDescriptionGetValue = null;
        boolean integer1Integer1Boolean = false;
        boolean integer0Integer0Boolean = false;

        synchronized(this) {
            // Flags are copied and cleared under the lock, so a field change that arrives mid-pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jd.vallario.ui.home.tab.module.image.ImageModuleViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines title changed (0x1), model set (0x4) and full invalidate (0x8); a
            // description-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.title
                    viewModelTitle = viewModel == null ? null : viewModel.getTitle();
                    // Points slot 0 at the current title field so that later set() calls on it
                    // reach onFieldChange with slot 0; a null model leaves the slot with no
                    // target.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        valueViewModelTitleGetValue = viewModelTitle.get();
                    }


                        // read (viewModel.title.get() != null) && viewModel.title.get().length() > 1
                        integer0Integer0Boolean = (valueViewModelTitleGetValue != null) && valueViewModelTitleGetValue.length() > 1;
                        // Example: a title of "A" has length 1 and hides titleText (GONE), "Ab"
                        // shows it, and null also hides it.
                        valueTitleTextVisibilityGoneIntegerVisible = androidx.databinding.ViewDataBinding.safeUnbox(integer0Integer0Boolean) ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(integer0Integer0Boolean)) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0xe combines description changed (0x2), model set and full invalidate; a title-only
            // change skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.description
                    viewModelDescription = viewModel == null ? null : viewModel.getDescription();
                    updateRegistration(1, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        valueViewModelDescriptionGetValue = viewModelDescription.get();
                    }


                        // read (viewModel.description.get() != null) && viewModel.description.get().length() > 1
                        integer1Integer1Boolean = (valueViewModelDescriptionGetValue != null) && valueViewModelDescriptionGetValue.length() > 1;
                        // Same rule for the description: more than one character shows
                        // subtitleText, otherwise it is GONE.
                        valueSubtitleTextVisibilityGoneIntegerVisible = androidx.databinding.ViewDataBinding.safeUnbox(integer1Integer1Boolean) ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(integer1Integer1Boolean)) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // Views are written only for the side whose mask matched, so a title-only change leaves
        // subtitleText untouched; text is set even when its view is hidden.
        if ((dirtyFlags & 0xeL) != 0) {

            this.subtitleText.setVisibility(valueSubtitleTextVisibilityGoneIntegerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, valueViewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.titleText.setVisibility(valueTitleTextVisibilityGoneIntegerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, valueViewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
