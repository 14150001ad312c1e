package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.util.CustomTextView;

/**
 * Holds a logo, title, subtitle and two RecyclerViews. It declares no variables.
 */
public abstract class ProductListBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView subtitleText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final CustomTextView titleText;

    /**
     * The arguments follow this parameter order, which is not the field order. Swapping the two
     * lists or the two texts would compile and bind the wrong views.
     */
    protected ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView logoImage, RecyclerView primaryList, RecyclerView secondaryList,
                                 CustomTextView titleText, CustomTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
