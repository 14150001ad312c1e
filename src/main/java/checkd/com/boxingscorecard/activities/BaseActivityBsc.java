/*
 * Base activity for the scorecard screens that owns the shared chrome: toolbar, title label, a
 * lazily created logo, a loading view and three footers. onStart colors the status bar, looks up
 * the views and then calls setActionBar, which puts the logo into the toolbar once. The title,
 * logo and loading helpers depend on those lookups, so they must run after onStart. Content
 * changes go through pushFragWithExtras and setFragWithExtras, which map a Fragments value to a
 * new fragment and pass it to ExtensionsBscKt with fragmentHolder as the container. Start and stop
 * are reported to ApplicationStateMonitor.
 */
package checkd.com.boxingscorecard.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import checkd.com.boxingscorecard.R;
import checkd.com.boxingscorecard.config.ExtensionsBscKt;
import checkd.com.boxingscorecard.fragments.BaseFragmentBsc;
import checkd.com.boxingscorecard.fragments.FightCardFragmentBsc;
import checkd.com.boxingscorecard.fragments.FightNightFragmentBsc;
import checkd.com.boxingscorecard.fragments.ScoringFragmentBsc;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

@Instrumented
public class BaseActivityBsc extends AppCompatActivity implements TraceFieldInterface {
    private View mRotateFooter; // rotate footer
    private View mTabFooter; // tab footer
    private View mNormalFooter; // normal footer
    private View mLoadingView; // loading view
    private TextView mTitleLbl; // just the title
    private Toolbar mToolbar;

    /**
     * The logo ImageView is built on first access through MatchRoomLogoFactory, so each activity
     * instance has one logo view and every getMatchRoomLogo call returns that same view.
     */
    private final Lazy matchRoomLogoDelegate = LazyKt.lazy(new MatchRoomLogoFactory());

    /**
     * Fragment only available in this module for the host activity
     *
     */
    public enum Fragments {
        EFightNightFragment,
        EFightCardFragment,
        EScoreFightFragment
    }

    /**
     * Each call builds a new fragment from the matching companion factory, so pushing the same
     * value twice gives two separate instances.
     */
    private final BaseFragmentBsc getFragmentFor(Fragments frag) {
        switch (frag) {
            case EFightNightFragment:
                return FightNightFragmentBsc.Companion.newInstance();
            case EFightCardFragment:
                return FightCardFragmentBsc.Companion.newInstance();
            case EScoreFightFragment:
                return ScoringFragmentBsc.Companion.newInstance();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }


    /**
     * Extras, when non-null, become the fragment's arguments before it is handed to pushFragment;
     * null extras leave the arguments unset. A null frag fails the Intrinsics check with an
     * exception.
     */
    public final void pushFragWithExtras(Fragments frag, Bundle extras) {
        Intrinsics.checkNotNullParameter(frag, "frag");
        BaseFragmentBsc fragment = getFragmentFor(frag);
        if(fragment != null) {
            if (extras != null) fragment.setArguments(extras);
            ExtensionsBscKt.pushFragment(this, fragment, R.id.fragmentHolder);
        }

    }

    /**
     * Same path as pushFragWithExtras, ending in ExtensionsBscKt.setFragment instead of
     * pushFragment.
     */
    public final void setFragWithExtras(Fragments frag, Bundle extras) {
        Intrinsics.checkNotNullParameter(frag, "frag");
        BaseFragmentBsc fragment = getFragmentFor(frag);
        if(fragment != null) {
            if (extras != null) fragment.setArguments(extras);
            ExtensionsBscKt.setFragment(this, fragment, R.id.fragmentHolder);
        }

    }

    /**
     * Reflection metadata for the matchRoomLogo delegated property; slot 0 is the entry
     * getMatchRoomLogo reads.
     */
    static final KProperty[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseActivityBsc.class), "matchRoomLogo", "getMatchRoomLogo()Landroid/widget/ImageView;"))
    };
    private final ImageView getMatchRoomLogo() {
        Lazy logoDelegate = this.matchRoomLogoDelegate;
        KProperty property = $$delegatedProperties[0];
        return (ImageView) logoDelegate.getValue();
    }

    /**
     * Displays or hides the loading view
     */
    public final void showLoadingView() {
        // mLoadingView is assigned only in onStart, so calling this or dismissLoadingView earlier
        // dereferences null.
        mLoadingView.setVisibility(View.VISIBLE);
    }

    public final void dismissLoadingView() {
        mLoadingView.setVisibility(View.GONE);
    }

    /**
     * Manages all the views relative to action bar, title, loading bar, footer etc
     */
    @Override
    protected void onStart() {
        // The start is reported before super.onStart, and onStop reports the stop after
        // super.onStop, so the two calls wrap the lifecycle symmetrically.
        ApplicationStateMonitor.getInstance().activityStarted();
        super.onStart();

        Window window = getWindow();
        // Clearing the translucent flag lets the status bar color set below take effect instead of
        // being drawn over.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS);
        }

        // coloring the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor only takes effect while the window draws the system bar
            // backgrounds, so this flag has to be added first.
            window.addFlags(WindowManager.LayoutParams. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(b.h.h.a.d(this, R.color.Onyx));
        }

        // These lookups repeat on every onStart; setActionBarTitle and showLogo rely on mTitleLbl
        // being assigned here.
        mLoadingView = findViewById(R.id.loadingView);
        mTitleLbl = findViewById(R.id.action_bar_title);

        ((LinearLayout)findViewById(R.id.contentHolder)).setBackgroundColor(b.h.h.a.d(this, R.color.Onyx));

        // Runs on every onStart; the parent check inside setActionBar keeps the logo from being
        // added to the toolbar a second time.
        setActionBar();
    }

    /**
     * Sets the action bar title and hides the logo
     *
     * @param title the title to show
     */
    public final void setActionBarTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Hiding the logo first keeps title and logo from showing together, just as showLogo(true)
        // clears the title.
        showLogo(false);
        mTitleLbl.setText(title);
    }


    /**
     * Shows either the rotate footer or the normal footer
     * and hides the tab footer
     *
     * @param justShowProgressBar whether to show the rotate footer instead of the normal one
     */
    public final void showRotateFooter(boolean justShowProgressBar) {
        // true shows only the rotate footer, false shows only the normal footer, and the tab
        // footer is hidden either way.
        mRotateFooter.setVisibility(justShowProgressBar ? View.VISIBLE : View.GONE);
        mNormalFooter.setVisibility(justShowProgressBar ? View.GONE : View.VISIBLE);
        mTabFooter.setVisibility(View.GONE);
    }

    /**
     * Inverse of showRotateFooter: the tab footer is the only one left visible.
     */
    public final void showTabFooter() {
        mRotateFooter.setVisibility(View.GONE);
        mNormalFooter.setVisibility(View.GONE);
        mTabFooter.setVisibility(View.VISIBLE);
    }

    public final void showLogo(boolean show) {
        if (show) {
            // The title is emptied so the centered logo is not drawn on top of an old title.
            mTitleLbl.setText("");
        }

        getMatchRoomLogo().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    /**
     * Initializes and sets the actionbar and customize the view of it
     */
    private final void setActionBar() {
        // mToolbar must be set here before the logo is added to it further down.
        mToolbar = findViewById(R.id.toolbar);

        ActionBar supportActionBar = getSupportActionBar();

        // setting toolbar view up
        if (supportActionBar != null) {
            supportActionBar.m();
        }

        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.F("");
        }; // Ignoring default title


        // After the first onStart the lazy logo already has the toolbar as its parent, so this
        // block is skipped on later starts; adding a view that already has a parent would throw.
        if (getMatchRoomLogo().getParent() == null) {
            // Settingup the toolbar logo
            getMatchRoomLogo().setImageResource(R.drawable.logo_weighed_in);
            getMatchRoomLogo().setBackgroundResource(android.R.color.transparent);
            // The logo starts hidden until showLogo(true) reveals it.
            getMatchRoomLogo().setVisibility(View.GONE);
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(
                    Toolbar.LayoutParams.WRAP_CONTENT,
                    Toolbar.LayoutParams.WRAP_CONTENT);
            // Centers the logo inside the toolbar.
            params.gravity = Gravity.CENTER;

            getMatchRoomLogo().setLayoutParams(params);
            mToolbar.addView(getMatchRoomLogo());

        }
    }
    /**
     * Inner class so the lazily built ImageView can use the enclosing activity as its context.
     */
    private final class MatchRoomLogoFactory extends Lambda<ImageView> implements Function0<ImageView> {

        MatchRoomLogoFactory() {
            super(0);
        }

        @Override
        public final ImageView invoke() {
            return new ImageView(BaseActivityBsc.this);
        }
    }

    /**
     * Holds the trace handed in through _nr_setTrace by the instrumentation.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace nr_trace) {
        try {
            this._nr_trace = nr_trace;
        } catch (Exception e) {
        }
    }

}
