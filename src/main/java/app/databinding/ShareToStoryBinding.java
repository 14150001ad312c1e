/*
 * Abstract binding for a share-to-story view. It stores an ImageView, two ConstraintLayouts, a
 * RecyclerView and a CustomTextView in final fields, and pairs the protected mViewModel with a
 * public getter and an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.ui.banners.views.sharestory.ShareToStoryViewModel;
import com.jd.vallario.util.CustomTextView;

public abstract class ShareToStoryBinding extends ViewDataBinding {

    protected ShareToStoryViewModel mViewModel;

    /**
     * Returns null until a subclass's setViewModel assigns mViewModel; the constructor never sets
     * it.
     */
    public ShareToStoryViewModel getViewModel() {
        return mViewModel;
    }
    public final ImageView storyImage;
    public final ConstraintLayout shareContainer;
    public final ConstraintLayout previewContainer;
    public final RecyclerView storyList;
    public final CustomTextView shareText;

    protected ShareToStoryBinding(Object obj, View view, int number, ImageView imageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout1, RecyclerView recyclerView, CustomTextView customTextView) {
        super(obj, view, number);
        this.storyImage = imageView;
        this.shareContainer = constraintLayout;
        this.previewContainer = constraintLayout1;
        this.storyList = recyclerView;
        this.shareText = customTextView;
    }

    /**
     * Subclasses decide how setting the model updates mViewModel and the views.
     */
    public abstract void setViewModel(ShareToStoryViewModel viewModel);
}
