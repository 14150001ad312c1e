/*
 * Holds typed references to an FAQ category item, namely an image, a name, three article text
 * views and a see-all button, and creates the faq_category_item layout through inflateInternal.
 * Views are stored by constructor position into final fields.
 */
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
import androidx.databinding.DataBindingUtil;

public abstract class FaqCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView categoryImageview;

    @NonNull
    public final CustomTextView categoryName;

    @NonNull
    public final CustomTextView faqArticle1;

    @NonNull
    public final CustomTextView faqArticle2;

    @NonNull
    public final CustomTextView faqArticle3;

    @NonNull
    public final CustomButton seeAllButton;

    protected FaqCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView imageView, CustomTextView titleText,
                                     CustomTextView subtitleText, CustomTextView descriptionText,
                                     CustomTextView priceText, CustomButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryImageview = imageView;
        // Parameter names differ from the fields they fill: titleText becomes categoryName,
        // subtitleText, descriptionText and priceText become faqArticle1 to faqArticle3, and
        // actionButton becomes seeAllButton.
        this.categoryName = titleText;
        this.faqArticle1 = subtitleText;
        this.faqArticle2 = descriptionText;
        this.faqArticle3 = priceText;
        this.seeAllButton = actionButton;
    }

    @NonNull
    public static FaqCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Here root is annotated non-null, so callers must supply the parent; the default
        // component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the item is added to root or only given root's layout
        // params.
        return ViewDataBinding.<FaqCategoryItemBinding>inflateInternal(inflater, R.layout.faq_category_item, root, attachToRoot, component);
    }
}
