/*
 * Abstract holder for one ImageView and the ImageModuleViewModel it shows; the view is fixed at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.home.tab.module.image.ImageModuleViewModel;

public abstract class ImageModuleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    /**
     * Starts null, and this class never assigns it, so setting it is left to subclasses.
     */
    protected ImageModuleViewModel mViewModel;

    protected ImageModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
