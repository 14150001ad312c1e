/*
 * Concrete binding for a video player screen that maps a LinearLayout root plus twelve views and
 * passes all but the root to the MaterialVideoBinding superclass. The twelve views are a toolbar,
 * a video container and view, a casting overlay with its text, a control bar, a play/pause view,
 * time labels, a seek bar and a floating action button. No variables or observable fields exist,
 * so once construction marks the binding dirty, the scheduled rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jd.vallario.R;
import com.jd.vallario.ui.productdetail.materialvideo.PlayPauseView;
import com.jd.vallario.util.CustomTextView;

public class VideoPlayerBinding extends MaterialVideoBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    // Maps each view id to its index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.video_view_container, 2);
        viewsWithIds.put(R.id.video_view, 3);
        viewsWithIds.put(R.id.video_player_casting_overlay, 4);
        viewsWithIds.put(R.id.video_player_casting_text, 5);
        viewsWithIds.put(R.id.control_layout, 6);
        viewsWithIds.put(R.id.play_pause_view, 7);
        viewsWithIds.put(R.id.RelativeLayout01, 8);
        viewsWithIds.put(R.id.video_current_time_label, 9);
        viewsWithIds.put(R.id.video_duration_label, 10);
        viewsWithIds.put(R.id.seek_bar, 11);
        viewsWithIds.put(R.id.fab, 12);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root at index 0, matched by its binding tag, and indices 1 to 12
        // from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 8
        // (RelativeLayout01) comes first and slot 2 (video_view_container) last. The three
        // CustomTextView slots 9, 10 and 5 share a type, so reordering them would not fail any
        // cast.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[8],
                (LinearLayout) bindings[6], (FloatingActionButton) bindings[12],
                (PlayPauseView) bindings[7], (SeekBar) bindings[11], (Toolbar) bindings[1],
                (CustomTextView) bindings[9], (CustomTextView) bindings[10],
                (RelativeLayout) bindings[4], (CustomTextView) bindings[5], (VideoView) bindings[3],
                (FrameLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the rebind is requested only after every field and the root tag are set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
