/*
 * Abstract binding with public final fields for two CustomTextViews and a LinearLayout, plus a
 * protected ImageModuleViewModel field for subclasses. The constructor stores the three views and
 * leaves mViewModel null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.home.tab.module.image.ImageModuleViewModel;
import com.jd.vallario.util.CustomTextView;

public abstract class ImageModuleBinding3 extends ViewDataBinding {

    protected ImageModuleViewModel mViewModel;
    public final CustomTextView titleText;
    public final LinearLayout imageContainer;
    public final CustomTextView subtitleText;

    protected ImageModuleBinding3(Object obj, View view, int number, CustomTextView customTextView, LinearLayout linearLayout, CustomTextView customTextView1) {
        super(obj, view, number);
        this.titleText = customTextView;
        this.imageContainer = linearLayout;
        this.subtitleText = customTextView1;
    }

}
