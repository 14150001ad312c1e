/*
 * Binds a video player layout with no variables and no observed fields. The layout holds a
 * toolbar, a video container and video view, a casting overlay and its text, a control bar with
 * play/pause, a seek bar, two time labels and a floating button. The constructor maps thirteen
 * slots and passes twelve views found by id to the superclass, keeping the root LinearLayout
 * itself. The bind pass clears the dirty mask and writes nothing to any view.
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

public class VideoPlayerBindingImpl extends MaterialVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve views found by id fill slots 1 to 12; e.g. video_view goes to slot 3 and fab to slot
     * 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Root from slot 0, kept here so its tag can be cleared, because no superclass argument
     * receives it.
     */
    private final LinearLayout rootLayout0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.video_view_container, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.video_player_casting_overlay, 4);
        sViewsWithIds.put(R.id.video_player_casting_text, 5);
        sViewsWithIds.put(R.id.control_layout, 6);
        sViewsWithIds.put(R.id.play_pause_view, 7);
        sViewsWithIds.put(R.id.RelativeLayout01, 8);
        sViewsWithIds.put(R.id.video_current_time_label, 9);
        sViewsWithIds.put(R.id.video_duration_label, 10);
        sViewsWithIds.put(R.id.seek_bar, 11);
        sViewsWithIds.put(R.id.fab, 12);
    }

    public VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus twelve ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not slot order: RelativeLayout01 from
        // slot 8 comes first and video_view_container from slot 2 comes last.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[8], (LinearLayout) bindings[6],
                (FloatingActionButton) bindings[12], (PlayPauseView) bindings[7], (SeekBar) bindings[11],
                (Toolbar) bindings[1], (CustomTextView) bindings[9], (CustomTextView) bindings[10],
                (RelativeLayout) bindings[4], (CustomTextView) bindings[5], (VideoView) bindings[3],
                (FrameLayout) bindings[2]);
        rootLayout0 = (LinearLayout) bindings[0];
        rootLayout0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is enough to mark pending work; executeBindings tests no bits.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first bind pass clears the mask.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all the binding does.
            mDirtyFlags = 0L;
            return;
        }
    }
}
