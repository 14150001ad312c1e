/*
 * Holds a list item's title, subtitle and value texts and an icon image, each set once in the
 * constructor and exposed as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.util.CustomTextView;

public abstract class TextImageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView valueText;

    protected TextImageItemBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final CustomTextView titleText,
            final CustomTextView subtitleText, final ImageView iconImage,
            final CustomTextView valueText) {
        // A subclass must pass views in parameter order (title, subtitle, icon, value); each lands
        // in the field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
    }
}
