package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

/**
 * Holds the views of faq_category_item. All six are non-null and fixed at construction.
 */
public abstract class FaqCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomTextView subtitleText;

    @NonNull
    public final CustomTextView descriptionText;

    @NonNull
    public final CustomTextView priceText;

    @NonNull
    public final CustomButton actionButton;

    /**
     * Arguments are stored into the field of the same name. titleText, subtitleText,
     * descriptionText and priceText share one type, so swapping two of them still compiles but
     * binds the wrong views.
     */
    protected FaqCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView imageView, CustomTextView titleText,
                                     CustomTextView subtitleText, CustomTextView descriptionText,
                                     CustomTextView priceText, CustomButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.actionButton = actionButton;
    }

    /**
     * root must be given even when attachToRoot is false, because LayoutInflater takes the layout
     * params from it.
     */
    @NonNull
    public static FaqCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The component is passed straight to inflateInternal with R.layout.faq_category_item.
     */
    @NonNull
    public static FaqCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FaqCategoryItemBinding>inflateInternal(inflater, R.layout.faq_category_item, root, attachToRoot, component);
    }
}
