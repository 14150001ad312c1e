/*
 * Binds a carousel module layout to a CarouselModuleViewModel. It copies the model's title and
 * description observables into the header title and see-all text views, and hides each view when
 * its text is shorter than two characters. setViewModel, invalidateAll and the two observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, reads the fields again, re-registers observation and writes only the views whose bits are
 * set. After construction, each access to the flags happens while holding the binding's monitor,
 * because they are changed from callbacks as well as during a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jd.vallario.R;
import com.jd.vallario.ui.home.tab.module.carousel.CarouselModuleViewModel;
import com.jd.vallario.util.CustomTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarouselModuleBindingImpl extends CarouselModuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array that mapBindings fills; the constructor reads
     * slots 3, 4 and 5 for the frame, pager and tab views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the first executeBindings refreshes everything and
     * hasPendingBindings is true until then.
     */
    private long mDirtyFlags = -1L;

    public CarouselModuleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus five views, which are cast and handed to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change flagged while views are being
        // written is kept for the next pass instead of lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CarouselModuleViewModel viewModel = this.viewModel;
        int descriptionVisibility = 0;
        int titleVisibility = 0;
        String descriptionText = null;
        String titleText = null;

        // bit 0: title, bit 1: description, bit 2: view model, bit 3: invalidate all
        if ((dirtyFlags & 15L) != 0L) {
            // Mask 13 covers title, view model and invalidate-all; any of these means the title
            // must be read again.
            if ((dirtyFlags & 13L) != 0L) {
                ObservableField titleField = viewModel != null ? viewModel.getTitle() : null;
                // Registers the current title field under local id 0 so its later changes reach
                // onFieldChange case 0.
                this.updateRegistration(0, titleField);
                titleText = titleField != null ? (String) titleField.get() : null;
                // Needs at least two characters: a null title or "A" gives GONE, while "AB" gives
                // VISIBLE.
                boolean titleVisible = titleText != null && titleText.length() > 1;
                if ((dirtyFlags & 13L) != 0L) {
                    // Marks the chosen branch in the local copy only, 128 for visible and 64 for
                    // hidden; mDirtyFlags is not touched.
                    dirtyFlags |= titleVisible ? 128L : 64L;
                }
                titleVisibility = titleVisible ? View.VISIBLE : View.GONE;
            }
            // Mask 14 covers description, view model and invalidate-all; the description is read
            // and registered under local id 1 the same way as the title.
            if ((dirtyFlags & 14L) != 0L) {
                ObservableField descField = viewModel != null ? viewModel.getDescription() : null;
                this.updateRegistration(1, descField);
                descriptionText = descField != null ? (String) descField.get() : null;
                boolean descVisible = descriptionText != null && descriptionText.length() > 1;
                if ((dirtyFlags & 14L) != 0L) {
                    dirtyFlags |= descVisible ? 32L : 16L;
                }
                descriptionVisibility = descVisible ? View.VISIBLE : View.GONE;
            }
        }

        // Views are written only for groups whose bits were set, so a title change leaves the
        // see-all text untouched.
        if ((dirtyFlags & 14L) != 0L) {
            this.seeAllText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.seeAllText, descriptionText);
        }
        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.headerTitle, titleText);
            this.headerTitle.setVisibility(titleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone matches both masks 13 and 14, so the next pass rebinds both title and
            // description.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is the title field and 1 is the
        // description; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField) observable, fieldId);
            case 1:
                return onChangeViewModelDescription((ObservableField) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField field, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Variable id 6 is the view model; any other id gets false so the caller can tell it was
        // not applied.
        if (6 == variableId) {
            setViewModel((CarouselModuleViewModel) object);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CarouselModuleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Bit 2 matches both masks, so both texts are re-read from the new model; a null model
        // clears both texts and hides both views.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    private CarouselModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observed local fields, matching ids 0 and 1, and picks views by
        // slot; tags are then cleared and invalidateAll schedules the first bind.
        super(bindingComponent, root, 2, (CustomTextView) bindings[2], (FrameLayout) bindings[3], (TabLayout) bindings[5], (CustomTextView) bindings[1], (ViewPager2) bindings[4]);
        this.headerTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seeAllText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
