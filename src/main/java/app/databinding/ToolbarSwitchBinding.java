/*
 * Declares the abstract binding for a toolbar layout with a switch. It exposes the app bar,
 * toolbar, switch, containers and three text views as final public fields, filled once by a
 * subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jd.vallario.util.CustomTextView;

public abstract class ToolbarSwitchBinding extends ViewDataBinding {

    /**
     * Arguments are positional: the three CustomTextView parameters fill summaryText,
     * descriptionText and footerText in that order, and linearLayout fills contentLayout. Swapping
     * arguments therefore silently swaps which view each field holds.
     */
    protected ToolbarSwitchBinding(Object bindingComponent, View root, int index, AppBarLayout appBar,
            FrameLayout frameLayout, SwitchMaterial switchMaterial, RelativeLayout relativeLayout, CustomTextView customTextView,
            LinearLayout linearLayout, CustomTextView customTextView2, Toolbar toolbar, CustomTextView customTextView3) {
        super(bindingComponent, root, index);
        this.appBar = appBar;
        this.frameLayout = frameLayout;
        this.switchMaterial = switchMaterial;
        this.relativeLayout = relativeLayout;
        this.summaryText = customTextView;
        this.contentLayout = linearLayout;
        this.descriptionText = customTextView2;
        this.toolbar = toolbar;
        this.footerText = customTextView3;
    }

    /**
     * Declared after the constructor but still final, so each field is assigned exactly once
     * there.
     */
    public final AppBarLayout appBar;
    public final FrameLayout frameLayout;
    public final SwitchMaterial switchMaterial;
    public final RelativeLayout relativeLayout;
    public final CustomTextView summaryText;
    public final LinearLayout contentLayout;
    public final CustomTextView descriptionText;
    public final Toolbar toolbar;
    public final CustomTextView footerText;
}
