/*
 * Typed access to the view_product_list_banner layout: two text views and a banner image. The
 * constructor stores titleText as productListDescription, subtitleText as productListTitle and
 * bannerImage as productListTopBanner, so callers must use the field names. Inflation passes the
 * default component through to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;
import androidx.databinding.DataBindingUtil;

public abstract class ProductListBannerBinding extends ViewDataBinding {

    /**
     * Both text parameters are CustomTextView, so a subclass that swapped them would still compile
     * but fill the wrong field.
     */
    @SuppressWarnings("unused")
    protected ProductListBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView titleText, CustomTextView subtitleText, ImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productListDescription = titleText;
        this.productListTitle = subtitleText;
        this.productListTopBanner = bannerImage;
    }
    public final CustomTextView productListDescription;
    public final CustomTextView productListTitle;
    public final ImageView productListTopBanner;

    public static ProductListBannerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot go to inflateInternal unchanged.
     */
    public static ProductListBannerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ProductListBannerBinding)inflateInternal(inflater, R.layout.view_product_list_banner, root, attachToRoot, bindingComponent);
    }
}
