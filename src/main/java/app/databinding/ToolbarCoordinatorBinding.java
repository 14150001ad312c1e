/*
 * Declares an abstract binding that holds a toolbar, an app bar, a content frame and the
 * coordinator layout around them. These are public final fields, set once in the constructor. It
 * has no inflate method and no view model; subclasses pass the views and the local field count up
 * through this constructor.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarCoordinatorBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final FrameLayout contentFrame;

    public final AppBarLayout appBar;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    protected ToolbarCoordinatorBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , androidx.appcompat.widget.Toolbar toolbar, android.widget.FrameLayout contentFrame
            , com.google.android.material.appbar.AppBarLayout appBar, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
    }

}
