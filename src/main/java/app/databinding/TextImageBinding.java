/*
 * Keeps typed references to a content layout holding an image and title, subtitle and price texts.
 * No variables are declared, so subclasses only hand over views already located in the inflated
 * layout, and the constructor stores them as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jd.vallario.util.CustomTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {

    // views
    public final CustomTextView titleText;
    public final ImageView image;
    public final CustomTextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final CustomTextView priceText;


    protected TextImageBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTextView titleText
        , ImageView image
        , CustomTextView subtitleText
        , ConstraintLayout contentLayout
        , CustomTextView priceText
    ) {
            super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.image = image;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
    }

}
