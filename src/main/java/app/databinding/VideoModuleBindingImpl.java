/*
 * Binds a video module card. A title and a description text view are each fed from an
 * ObservableField of String on VideoModuleViewModel, and a PlayerView found by id is left to other
 * code. Each text view is shown only when its string has more than one character and is set to
 * GONE otherwise. The dirty bits are 0x1 for the title field, 0x2 for the description field, 0x4
 * for the view model and 0x8 for full invalidation, and executeBindings recomputes only the side
 * whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jd.vallario.R;
import com.jd.vallario.ui.home.tab.module.video.VideoModuleViewModel;
import com.jd.vallario.util.CustomTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class VideoModuleBindingImpl extends VideoModuleBinding   {

    private static final ViewDataBinding.IncludedLayouts includes; static {
        includes = null;
    }

    /**
     * Only the player has an id; the root and both text views are located by their binding tags at
     * slots 0 to 2.
     */
    private static final android.util.SparseIntArray viewsWithIds; static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.vidoeview, 3);
        }

    private long dirtyFlags = -1L;

    public VideoModuleBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
        }
    private VideoModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves local field 0 for the title observable and local field 1 for
        // the description observable, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CustomTextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (CustomTextView) bindings[1]
            , (PlayerView) bindings[3]
            );
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.descriptionText.setTag(null);

        setRootTag(root);

        invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 on its own matches both masks, 0xd and 0xe, so a full invalidation
                // refreshes both text views.
                dirtyFlags = 0x8L;
        }
        requestRebind();
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.jd.vallario.ui.home.tab.module.video.VideoModuleViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets 0x4, which both masks include, so a new model causes both fields to be re-read. It then
     * notifies property 6 and schedules the pass.
     */
    public void setViewModel(com.jd.vallario.ui.home.tab.module.video.VideoModuleViewModel ViewModel) {
            this.viewModel = ViewModel;
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
    }

    /**
     * Returning true makes the library schedule a rebind; any other local field id gives false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0:
                    return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                    return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value change from ObservableField.set. It sets only the title bit, so
     * the next pass leaves the description untouched.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the title handler, but it sets 0x2, so only the description side is recomputed.
     */
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then works per side. 0xd covers a title change, a
     * new model or full invalidation, and 0xe covers a description change, a new model or full
     * invalidation. For example, description.set("Hi") sets only 0x2, which misses 0xd, so only
     * the description is re-read, and it is shown because "Hi" has two characters.
     */
    @Override
    protected void executeBindings() {
        ObservableField<String> title = null;
        String titleGet = null;
        boolean titleLongEnough = false;
        int titleVisibility = 0;
        ObservableField<String> description = null;
        String descriptionGet = null;
        boolean descriptionLongEnough = false;
        int descriptionVisibility = 0;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        VideoModuleViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    title = viewModel.getTitle();
                }
                // Points local field 0's listener at the current title observable, or drops it
                // when the model is null; in that case the title stays null and is hidden.
                updateRegistration(0, title);
                if (title != null) {
                    titleGet = title.get();
                }
                // shown only when longer than one character
                titleLongEnough = titleGet != null && titleGet.length() > 1;

                if ((dirtyFlags & 0xdL) != 0) {
                    if (titleLongEnough) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // For example, "AB" gives VISIBLE, while "A", an empty string or null give GONE.
                titleVisibility = titleLongEnough ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    description = viewModel.getDescription();
                }
                // Same registration step for local field 1 and the description observable.
                updateRegistration(1, description);
                if (description != null) {
                    descriptionGet = description.get();
                }
                // shown only when longer than one character
                descriptionLongEnough = descriptionGet != null && descriptionGet.length() > 1;

                if ((dirtyFlags & 0xeL) != 0) {
                    if (descriptionLongEnough) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                descriptionVisibility = descriptionLongEnough ? View.VISIBLE : View.GONE;
            }
        }
        // Visibility is set before the text, and both use the same mask, so a hidden view still
        // receives the current string, including null.
        if ((dirtyFlags & 0xeL) != 0) {
            this.descriptionText.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
    }
}
