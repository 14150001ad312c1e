/*
 * Gives typed access to the views of the faq_detail_item layout: three image views, two text
 * views, three RelativeLayouts and a FrameLayout. The constructor stores most parameters under
 * field names that differ from the parameter names, so callers must go by the field names.
 * Inflation goes from the three-argument form through the default binding component to
 * inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;
import androidx.databinding.DataBindingUtil;

public abstract class FaqDetailItemBinding extends ViewDataBinding {

    /**
     * The mapping is leadingIcon to arrowImageview, titleText to articleContent, leadingContainer
     * to articleContentHolder, descriptionText to articleTitle, expandIcon to happyImageview,
     * contentContainer to header, badgeFrame to progressLayout and trailingIcon to sadImageview.
     * subtitleText and footerContainer keep their names.
     */
    @SuppressWarnings("unused")
    protected FaqDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView leadingIcon, TextView titleText, RelativeLayout leadingContainer, CustomTextView descriptionText,
            ImageView expandIcon, RelativeLayout contentContainer, FrameLayout badgeFrame, TextView subtitleText,
            ImageView trailingIcon, RelativeLayout footerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImageview = leadingIcon;
        this.articleContent = titleText;
        this.articleContentHolder = leadingContainer;
        this.articleTitle = descriptionText;
        this.happyImageview = expandIcon;
        this.header = contentContainer;
        this.progressLayout = badgeFrame;
        this.subtitleText = subtitleText;
        this.sadImageview = trailingIcon;
        this.footerContainer = footerContainer;
    }
    public final ImageView arrowImageview;
    public final TextView articleContent;
    public final RelativeLayout articleContentHolder;
    public final CustomTextView articleTitle;
    public final ImageView happyImageview;
    public final RelativeLayout header;
    public final FrameLayout progressLayout;
    public final TextView subtitleText;
    public final ImageView sadImageview;
    public final RelativeLayout footerContainer;

    public static FaqDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The component is fetched once and passed on, so both forms inflate with the same
        // component.
        Object defaultComponent = DataBindingUtil.getDefaultComponent();
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, defaultComponent);
    }

    /**
     * root and attachToRoot go to inflateInternal unchanged, so the caller decides whether the row
     * is attached.
     */
    public static FaqDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (FaqDetailItemBinding)inflateInternal(inflater, R.layout.faq_detail_item, root, attachToRoot, bindingComponent);
    }
}
