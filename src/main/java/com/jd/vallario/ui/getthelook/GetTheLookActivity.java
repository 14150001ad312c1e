/*
 * Hosts the inspiration screens. With an inspirationCollectionID extra it shows the main
 * collection fragment; otherwise it shows a tag fragment for inspirationID. Each fragment is
 * connected to a presenter built over repositories held in the public fields, which are injected
 * during super.onCreate. The fragments call back through GetTheLookUpdateListener to toggle the
 * loading view, show error snackbars, set the toolbar titles, collapse or lock the app bar, open a
 * tag fragment and vibrate. onCreateOptionsMenu and onResume refresh the basket badge from the
 * peeked cart.
 */
package com.jd.vallario.ui.getthelook;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.navigation.ActionBarManager;

import getthelook.GetTheLookRepository;

import com.google.android.material.appbar.AppBarLayout;
import com.jd.vallario.R;
import com.jd.vallario.config.FasciaConfig;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.getthelook.main.GetTheLookMainFragment;
import com.jd.vallario.ui.getthelook.main.GetTheLookMainPresenter;
import com.jd.vallario.ui.getthelook.tag.GetTheLookTagFragment;
import com.jd.vallario.ui.getthelook.tag.GetTheLookTagPresenter;
import com.jd.vallario.util.CustomTextView;
import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.util.CartUtil;

import errors.AppUtils;

import navigation.Navigator;

import basket.BasketRepository;

import snackbar.SnippetSnackbarManager;

public class GetTheLookActivity extends Hilt_GetTheLookActivity implements GetTheLookUpdateListener {

    private LinearLayout customActionBarTitle;

    private LoadingProgressView activityIndicatorFrontContainer;

    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private ActionBar actionBar;
    /**
     * Set only when the main fragment is in the content frame, whether it is new or restored; this
     * decides whether its presenter is built.
     */
    private GetTheLookMainFragment getTheLookMainFragment;

    /**
     * Saved by onCreateOptionsMenu for the badge refresh in onResume, and null until that method
     * has run.
     */
    private Menu menu;

    /**
     * Both IDs come from the launching intent's extras and stay null when the extra or the bundle
     * is absent.
     */
    private String inspirationID;
    private String inspirationCollectionID;
    private SnippetSnackbarManager snackBarProvider;

    public FirebaseLogger firebaseLogger;

    public CartRepository cartRepositoryClean;

    public CustomerRepository customerRepositoryClean;

    public ActionBarManager actionBarManager;

    public com.vallario.domain.repositories.GetTheLookRepository getTheLookRepositoryClean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs the injection registered by the superclass, so the repository fields
        // are set before the presenters below use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getthelook);
        // Portrait is requested first, and tablets are switched to sensor landscape further down.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        toolbar = findViewById(R.id.getthelook_toolbar);
        toolbar.setLogo(R.drawable.ic_action_launcher);
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Get rid of the prefaced "JD -" when showing the toolbar logo
        actionBar.setTitle("");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            inspirationID = extras.getString("inspirationID");
            inspirationCollectionID = extras.getString("inspirationCollectionID");
        }

        // A collection ID takes priority, and inspirationID is then ignored.
        if (inspirationCollectionID != null) {
            /* The Android OS can re-create your activity for a variety of reasons,
             * and so we need to check if it already exists in order to avoid duplicate fragments
             ******************************************/
            Fragment savedFragment = getSupportFragmentManager().findFragmentById(R.id.getthelook_content_frame);
            if (savedFragment == null) {
                getTheLookMainFragment = new GetTheLookMainFragment();
                Bundle args = new Bundle();
                args.putString("inspirationCollectionID", inspirationCollectionID);
                getTheLookMainFragment.setArguments(args);
                getSupportFragmentManager().beginTransaction().add(R.id.getthelook_content_frame, getTheLookMainFragment).commit();
            } else {
                if (savedFragment instanceof GetTheLookMainFragment) {
                    getTheLookMainFragment = (GetTheLookMainFragment) savedFragment;
                } else if (savedFragment instanceof GetTheLookTagFragment) {
                    // A restored tag fragment gets a new presenter built over new repository
                    // wrappers.
                    new GetTheLookTagPresenter((GetTheLookTagFragment) savedFragment,
                            new GetTheLookRepository(getTheLookRepositoryClean),
                            new BasketRepository(cartRepositoryClean));
                }
            }
            // The presenter is built on every onCreate, including for a fragment restored by the
            // fragment manager. If the restored fragment is of another type,
            // getTheLookMainFragment stays null here and no main presenter is built.
            if (getTheLookMainFragment != null) {
                new GetTheLookMainPresenter(getTheLookMainFragment, new GetTheLookRepository(getTheLookRepositoryClean));
            }
        } else {
            // Open the tag fragment without adding it to the back stack
            getTagFragment(inspirationID, true);
        }

        // Clicking the toolbar's first child view opens the home screen through Navigator.
        toolbar.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHomeScreen();
            }
        });

        appBarLayout = findViewById(R.id.appBarLayout);
        customActionBarTitle = findViewById(R.id.toolbar_title_container);
        activityIndicatorFrontContainer = findViewById(R.id.loading_screen);

        // Ensure the activity indicator is invisible
        showLoadingIndicator(false);

        // On tablets this replaces the portrait request made earlier.
        if (AppUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        // Created last in onCreate, so showError relies on onCreate having finished.
        snackBarProvider = new SnippetSnackbarManager(getApplicationContext());
    }

    /**
     * When backStack is true (the onCreate path), the tag fragment replaces the content without a
     * back-stack entry. When it is false (a tag opened through getTheInspirationItemId), the
     * replace is added to the back stack so back returns to the previous fragment. The flag also
     * reaches the fragment as isInspiration.
     */
    private void getTagFragment(String inspirationID, boolean backStack) {
        // Pops the newest entry synchronously, so going main to tag A to tag B leaves one entry,
        // and back from tag B returns to the main fragment.
        getSupportFragmentManager().popBackStackImmediate();
        GetTheLookTagFragment getTheLookTagFragment;
        Bundle args = new Bundle();
        args.putString("_inspirationID", inspirationID);
        args.putBoolean("isInspiration", backStack);
        getTheLookTagFragment = new GetTheLookTagFragment();
        if (backStack) {
            getSupportFragmentManager().beginTransaction().replace(R.id.getthelook_content_frame, getTheLookTagFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.getthelook_content_frame, getTheLookTagFragment).addToBackStack(null).commit();
        }
        // commit only schedules the transaction, so arguments set afterwards are still in place
        // before the fragment is attached.
        getTheLookTagFragment.setArguments(args);
        new GetTheLookTagPresenter(getTheLookTagFragment,
                new GetTheLookRepository(getTheLookRepositoryClean),
                new BasketRepository(cartRepositoryClean));
    }

    private void showHomeScreen() {
        Navigator.getInstance().showHomeScreen(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_search_and_cart, menu);
        this.menu = menu;
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.getthelook_content_frame);
        if (fragment instanceof GetTheLookMainFragment) {
            menu.findItem(R.id.menu_search).setVisible(false);
            menu.findItem(R.id.menu_basket).setVisible(false);
        } else if (fragment instanceof GetTheLookTagFragment) {
            menu.findItem(R.id.menu_search).setVisible(true);
            menu.findItem(R.id.menu_basket).setVisible(true);
            actionBarManager.updateBasketBadge(menu, CartUtil.Companion.getInstance().quantity(
                    new BasketRepository(cartRepositoryClean).getPeekCart()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge on every return to the screen, using the saved menu.
        actionBarManager.updateBasketBadge(menu, CartUtil.Companion.getInstance().quantity(
                new BasketRepository(cartRepositoryClean).getPeekCart()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The up arrow behaves exactly like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showError(int type) {
        // Skipped while the activity is finishing. Type 1 shows the connectivity text, 2 the API
        // version message from AppUtils, and any other value the generic error text.
        if (!isFinishing()) {
            FrameLayout frameLayout = findViewById(R.id.getthelook_content_frame);
            String text = "";
            switch (type) {
                case 1:
                    text = getResources().getString(R.string.check_internet);
                    break;
                case 2:
                    text = AppUtils.INSTANCE.getApiVersionErrorMessage(this);
                    break;
                default:
                    text = getResources().getString(R.string.get_the_look_main_error_description_text);
                    break;
            }
            snackBarProvider.showSnackbarWithCloseAction(text, frameLayout, true, 0);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // Showing does nothing if the view is already visible, so it is raised to the front once
        // per show; hiding always sets GONE.
        if (show) {
            if (activityIndicatorFrontContainer.getVisibility() != View.VISIBLE) {
                activityIndicatorFrontContainer.setVisibility(View.VISIBLE);
                bringActivityIndicatorToFront();
            }
        } else {
            activityIndicatorFrontContainer.setVisibility(View.GONE);
            activityIndicatorFrontContainer.invalidate();
        }
    }

    /**
     * The null check lets this run before onCreate has found the view, and it reports false in
     * that case.
     */
    public boolean isShowingActivityIndicator() {
        return activityIndicatorFrontContainer != null && activityIndicatorFrontContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed(); //it pops the back stack
        // Orientation is reset after every back press: tablets go back to sensor landscape, and
        // phones are released from the portrait request made in onCreate.
        if (AppUtils.isTablet(this)) {
            // reset orientation properly
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        // Ensure the activity indicator is invisible
        if (isShowingActivityIndicator()) {
            showLoadingIndicator(false);
        }
        // make sure action bar is visible
        if (!(getSupportActionBar().isShowing())) {
            getSupportActionBar().show();
        }
    }

    public void bringActivityIndicatorToFront() {
        activityIndicatorFrontContainer.bringToFront();
    }

    @Override
    public void updateActionBarTitles(String title, String subtitle) {

        // Does nothing unless the title container and the toolbar_title view exist; the subtitle
        // view must exist whenever the title view does.
        if (customActionBarTitle != null) {

            CustomTextView titleTextView;
            CustomTextView subtitleTextView;

            if (findViewById(R.id.toolbar_title) == null) {
                return;
            }

            // Title
            titleTextView = findViewById(R.id.toolbar_title);
            // Fonts and colours are reapplied on every call: bold 16sp for the title and regular
            // 13sp for the subtitle, both in the action bar colour.
            titleTextView.setTypeface(FasciaConfig.getInstance().getBoldTypeface());
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleTextView.setTextColor(ContextCompat.getColor(this, R.color.actionbar_text_colour));

            // Subtitle
            subtitleTextView = findViewById(R.id.toolbar_subtitle);
            subtitleTextView.setTypeface(FasciaConfig.getInstance().getTypeface());
            subtitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            subtitleTextView.setTextColor(ContextCompat.getColor(this, R.color.actionbar_text_colour));

            // Each text is shown only when non-empty, otherwise its view is GONE, so ("Looks", "")
            // shows just the title.
            if (title != null && title.length() > 0) {
                titleTextView.setText(title);
                titleTextView.setVisibility(View.VISIBLE);
            } else {
                titleTextView.setVisibility(View.GONE);
            }

            if (subtitle != null && subtitle.length() > 0) {
                subtitleTextView.setText(subtitle);
                subtitleTextView.setVisibility(View.VISIBLE);
            } else {
                subtitleTextView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getTheInspirationItemId(String itemID) {
        // Opens the tag with a back-stack entry, so back returns to the fragment that asked for
        // it.
        getTagFragment(itemID, false);
    }

    @Override
    public void showAppBar(boolean show) {
        // Expands or collapses the app bar with animation.
        appBarLayout.setExpanded(show, true);
    }

    @Override
    public void enableAppBarScrolling(boolean enable) {
        // Only the scroll flag changes: without SCROLL_FLAG_SCROLL the toolbar stays in place
        // while the content scrolls.
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        if (enable) {
            // Enable and allow toolbar scrolling
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);

        } else {
            // Disable and prevent toolbar from scrolling
            params.setScrollFlags(0);
        }
    }

    @Override
    public void vibrateDevice(long duration) {
        // Passes the duration in milliseconds on to AppUtils.
        AppUtils.INSTANCE.vibrate2(this, duration);
    }
}
