/*
 * Declares the binding type for the onboarding screen. It holds a ViewPager2 for the pages and a
 * TabLayout, both set once by the constructor. inflate builds the concrete binding through the
 * library with no parent, so the view is returned unattached and its root layout parameters are
 * not resolved against a parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.jd.vallario.R;

/**
 * Holds the views of activity_onboarding: the onboarding pages.
 */
public abstract class OnboardingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 onboardingPager;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Subclasses pass the pager first, then the tab layout.
     */
    protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.viewpager2.widget.ViewPager2 onboardingPager,
            com.google.android.material.tabs.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onboardingPager = onboardingPager;
        this.tabLayout = tabLayout;
    }

    public static OnboardingBinding inflate(LayoutInflater inflater) {
        // The cast relies on the library building a subclass of this type for activity_onboarding.
        return (OnboardingBinding) inflateInternal(inflater, R.layout.activity_onboarding, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
