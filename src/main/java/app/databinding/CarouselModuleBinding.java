/*
 * Holds the views of a carousel module: a header title, a see-all text, a tab layout inside its
 * container and a ViewPager2 for the pages. A subclass supplies the views through the constructor,
 * and viewModel is a protected slot for that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jd.vallario.ui.home.tab.module.carousel.CarouselModuleViewModel;
import com.jd.vallario.util.CustomTextView;

public abstract class CarouselModuleBinding extends ViewDataBinding {

    public final CustomTextView headerTitle;

    public final FrameLayout tabContainer;

    public final TabLayout tabLayout;

    public final CustomTextView seeAllText;

    public final ViewPager2 viewPager;

    /**
     * Nothing in this class assigns it, so it stays null unless a subclass sets it.
     */
    protected CarouselModuleViewModel viewModel;

    protected CarouselModuleBinding(Object bindingHandle, 
            View root,
            int processingProgress,
            CustomTextView headerTitle,
            FrameLayout tabContainer,
            TabLayout tabLayout,
            CustomTextView seeAllText,
            ViewPager2 viewPager) {
        super(bindingHandle, root, processingProgress);
        this.headerTitle = headerTitle;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.seeAllText = seeAllText;
        this.viewPager = viewPager;
    }
}
