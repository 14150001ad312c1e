/*
 * Holds typed references to the views of the activity_customisation layout, so callers reach them
 * without looking them up by id. A caller uses one of the two static inflate methods. The short
 * form passes the default binding component to the long form, which inflates the layout through
 * inflateInternal and casts the result to this abstract type. The protected constructor receives
 * each view already resolved and stores it in a final field, so the references cannot change for
 * the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;
import androidx.databinding.DataBindingUtil;

public abstract class CustomisationActivityBinding extends ViewDataBinding {

    /**
     * A concrete subclass calls this after resolving the views. Its arguments must follow this
     * exact order: several parameters share a type (LinearLayout, CustomTextView, CardView,
     * RelativeLayout), so a swap would still compile but would put the wrong view in a field.
     */
    @SuppressWarnings("unused")
    protected CustomisationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardTop, LinearLayout sectionOne, LinearLayout sectionTwo, CustomButton primaryButton,
            CustomButton secondaryButton, CustomTextView titleText, LinearLayout layoutThird, Toolbar toolbar,
            CustomTextView subtitleText, ImageView logo, RelativeLayout headerLayout, CustomTextView labelOne,
            CustomTextView labelTwo, CardView cardBottom, LinearLayout footerLayout, RelativeLayout contentLayout,
            ScrollView scrollView, LinearLayout bottomBar, CustomTextView footerText) {
        // The base class gets the root view and the count of observed local fields before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTop = cardTop;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.layoutThird = layoutThird;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.logo = logo;
        this.headerLayout = headerLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.cardBottom = cardBottom;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.bottomBar = bottomBar;
        this.footerText = footerText;
    }
    public final CardView cardTop;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final CustomButton primaryButton;
    public final CustomButton secondaryButton;
    public final CustomTextView titleText;
    public final LinearLayout layoutThird;
    public final Toolbar toolbar;
    public final CustomTextView subtitleText;
    public final ImageView logo;
    public final RelativeLayout headerLayout;
    public final CustomTextView labelOne;
    public final CustomTextView labelTwo;
    public final CardView cardBottom;
    public final LinearLayout footerLayout;
    public final RelativeLayout contentLayout;
    public final ScrollView scrollView;
    public final LinearLayout bottomBar;
    public final CustomTextView footerText;

    /**
     * root and attachToRoot go unchanged to the four-argument form.
     */
    public static CustomisationActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes inflateInternal returns a binding of this type for
     * R.layout.activity_customisation.
     */
    public static CustomisationActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CustomisationActivityBinding)inflateInternal(inflater, R.layout.activity_customisation, root, attachToRoot, bindingComponent);
    }
}
