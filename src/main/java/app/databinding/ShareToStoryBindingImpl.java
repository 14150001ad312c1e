/*
 * Binds a share-to-story view model to a panel. The shareTitle field sets shareText's text, and
 * the isItLightMode field picks shareText's text colour and the backgrounds of shareContainer,
 * previewContainer and storyList. setViewModel marks bit 0x4 and invalidateAll marks 0x8, while
 * field changes arrive through onFieldChange as 0x1 (title) and 0x2 (light mode). executeBindings
 * copies and clears the flags, re-reads each side whose mask matches and moves the field listeners
 * to the current observables. It then writes only that side's views, and the close icon is found
 * by id but never written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.banners.views.sharestory.ShareToStoryViewModel;

public class ShareToStoryBindingImpl extends ShareToStoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close icon is mapped by view id, to slot 4 of five; slots 0 to 3 are the two
        // containers, the list and the text.
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    public ShareToStoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShareToStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for viewModel.shareTitle and 1 for viewModel.isItLightMode.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jd.vallario.util.CustomTextView) bindings[2]
            );
        this.shareContainer.setTag(null);
        this.previewContainer.setTag(null);
        this.storyList.setTag(null);
        this.shareText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xd and 0xe, so a full invalidation refreshes the text and
                // the colours together.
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
        // Variable id 6 routes to setViewModel; other ids return false.
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.banners.views.sharestory.ShareToStoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ShareToStoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model sets 0x4, which both masks include, so both fields are read again from
            // that model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true return means a flag was set
        // and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItLightMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShareTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelShareTitle, int fieldId) {
        // Only a change reported with field id 0 marks the title bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItLightMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelItLightMode, int fieldId) {
        // Same rule, but it marks the light-mode bit 0x2.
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
        int valueMboundView1AndroidColor = 0;
        java.lang.String valueViewModelShareTitle = null;
        java.lang.String valueViewModelShareTitleGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelItLightMode = null;
        int valueMboundView0AndroidColor = 0;
        java.lang.Boolean viewModelItLightModeGetValue = null;
        int valueStoryListAndroidColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelShareTitle = null;
        boolean valueViewModelItLightModeGetValueBoolean = false;
        int valueShareTextAndroidColor = 0;

        synchronized(this) {
            // Copying and clearing under the lock keeps a change that lands mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jd.vallario.ui.banners.views.sharestory.ShareToStoryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines title (0x1), model (0x4) and full invalidate (0x8); a change to light
            // mode alone skips this read.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.shareTitle
                    viewModelShareTitle = viewModel == null ? null : viewModel.getShareTitle();
                    // Points slot 0 at the current title field, so a later set() on it calls
                    // onFieldChange with slot 0.
                    updateRegistration(0, viewModelShareTitle);


                    if (viewModelShareTitle != null) {
                        // read viewModel.shareTitle.get()
                        valueViewModelShareTitleGetValue = viewModelShareTitle.get();
                    }

                    // With a null model or field the value stays null, and that null is what
                    // setText receives below.
                    valueViewModelShareTitle = valueViewModelShareTitleGetValue;
            }
            // 0xe combines light mode (0x2), model and full invalidate; a title-only change skips
            // this read and the colour writes.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.isItLightMode
                    viewModelItLightMode = viewModel == null ? null : viewModel.isItLightMode();
                    updateRegistration(1, viewModelItLightMode);


                    if (viewModelItLightMode != null) {
                        // read viewModel.isItLightMode.get()
                        viewModelItLightModeGetValue = viewModelItLightMode.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isItLightMode.get())
                    valueViewModelItLightModeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItLightModeGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(valueViewModelItLightModeGetValueBoolean) {
                            dirtyFlags |= 0xaa0L;
                    }
                    else {
                            dirtyFlags |= 0x550L;
                    }
                }
                        // Example: light mode true gives black text, the tablet fragment
                        // background on storyList and previewContainer, and white on
                        // shareContainer. False or null gives white text, black list and preview,
                        // and the dark share-story background on shareContainer.
                        valueShareTextAndroidColor = androidx.databinding.ViewDataBinding.safeUnbox(valueViewModelItLightModeGetValueBoolean) ? androidx.databinding.ViewDataBinding.getColorFromResource(shareText, R.color.black) : androidx.databinding.ViewDataBinding.getColorFromResource(shareText, R.color.white);
                        valueStoryListAndroidColor = androidx.databinding.ViewDataBinding.safeUnbox(valueViewModelItLightModeGetValueBoolean) ? androidx.databinding.ViewDataBinding.getColorFromResource(storyList, R.color.tablet_fragment_background_colour) : androidx.databinding.ViewDataBinding.getColorFromResource(storyList, R.color.black);
                        valueMboundView1AndroidColor = androidx.databinding.ViewDataBinding.safeUnbox(valueViewModelItLightModeGetValueBoolean) ? androidx.databinding.ViewDataBinding.getColorFromResource(shareContainer, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(shareContainer, R.color.share_story_dark_bg);
                        valueMboundView0AndroidColor = androidx.databinding.ViewDataBinding.safeUnbox(valueViewModelItLightModeGetValueBoolean) ? androidx.databinding.ViewDataBinding.getColorFromResource(previewContainer, R.color.tablet_fragment_background_colour) : androidx.databinding.ViewDataBinding.getColorFromResource(previewContainer, R.color.black);
            }
        }
        // Colours are wrapped as drawables and applied only when 0xe matched, so a title-only
        // change leaves the backgrounds alone.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.shareContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(valueMboundView1AndroidColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.previewContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(valueMboundView0AndroidColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.storyList, androidx.databinding.adapters.Converters.convertColorToDrawable(valueStoryListAndroidColor));
            this.shareText.setTextColor(valueShareTextAndroidColor);
        }
        // The text is written only when 0xd matched; a colour-only change keeps the current text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareText, valueViewModelShareTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
