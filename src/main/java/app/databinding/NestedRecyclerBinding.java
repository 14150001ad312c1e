/*
 * Abstract binding that holds nine view references as public final fields: two RecyclerView lists,
 * title and subtitle text, a FrameLayout, a button, a loading view and a NestedScrollView. A
 * subclass supplies the views through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class NestedRecyclerBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView topList;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final FrameLayout contentFrame;
    public final CustomButton actionButton;
    public final RecyclerView bottomList;
    public final LoadingProgressView loadingView;
    public final NestedScrollView scrollView;

    /**
     * Views map to fields by position, so the two RecyclerView arguments go to topList and
     * bottomList in that order; swapping them in a caller swaps the lists.
     */
    protected NestedRecyclerBinding(Object obj, View view, int number, LinearLayout linearLayout, RecyclerView recyclerView, CustomTextView customTextView, CustomTextView customTextView1, FrameLayout frameLayout, CustomButton customButton, RecyclerView recyclerView1, LoadingProgressView loadingProgressView, NestedScrollView nestedScrollView) {
        super(obj, view, number);
        this.container = linearLayout;
        this.topList = recyclerView;
        this.titleText = customTextView;
        this.subtitleText = customTextView1;
        this.contentFrame = frameLayout;
        this.actionButton = customButton;
        this.bottomList = recyclerView1;
        this.loadingView = loadingProgressView;
        this.scrollView = nestedScrollView;
    }
}
