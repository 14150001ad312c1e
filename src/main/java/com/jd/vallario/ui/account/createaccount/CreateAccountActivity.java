/*
 * Hosts the create-account screen: it inflates the account layout and sets up a toolbar with up
 * navigation. On tablets it locks the screen to sensor landscape, then adds a
 * CreateAccountFragment that carries the current locale. The three repository fields are filled by
 * CreateAccountActivity_MembersInjector, driven from Hilt_CreateAccountActivity.
 */
package com.jd.vallario.ui.account.createaccount;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.jd.vallario.R;
import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;

import snackbar.SnippetSnackbarManager;

import errors.AppUtils;

import config.LocaleManager;

public class CreateAccountActivity extends Hilt_CreateAccountActivity {
    public CartRepository cartRepositoryClean;
    public AddressRepository cleanAddressRepository;
    public CustomerRepository customerRepositoryClean;
    /**
     * Created in iniUI and stays null until then; the back-stack listener calls displayPending on
     * it after each back-stack change.
     */
    private SnippetSnackbarManager mSnackBarProvider;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_my_account);

            // iniUI must run before loadFragment, because the listener added there dereferences
            // mSnackBarProvider, which iniUI creates.
            iniUI();
            // Only tablets are forced to sensor landscape; other devices keep whatever orientation
            // the activity already has.
            if (AppUtils.isTablet(this)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }

            loadFragment();
        }

        private void loadFragment() {
            // Adds the fragment only while the container is empty, so a recreated activity keeps
            // the fragment the FragmentManager restored instead of stacking a second one.
            if (getSupportFragmentManager().findFragmentById(R.id.myaccount_content_frame) == null) {
                if (null == getSupportFragmentManager().findFragmentById(R.id.myaccount_content_frame)) {
                    CreateAccountFragment createAccountFragment = new CreateAccountFragment();
                    Bundle bundle = new Bundle();
                    // The fragment gets the locale LocaleManager holds at this moment, under the
                    // key DEFAULT_LOCALE.
                    bundle.putString("DEFAULT_LOCALE", LocaleManager.getInstance().getLocale());
                    createAccountFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.myaccount_content_frame, createAccountFragment)
                            .commit();
                }
            }

        // Registered on every onCreate, including after recreation, whether or not a fragment was
        // added above.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> mSnackBarProvider.displayPending());
        }

    private void iniUI() {
        Toolbar toolbar = findViewById(R.id.myacccount_toolbar);
        toolbar.setLogo(R.drawable.ic_action_launcher);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar was just called; the
        // empty title leaves only the logo and up arrow.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");
        // Built from the application context, so the manager does not hold a reference to this
        // activity.
        mSnackBarProvider = new SnippetSnackbarManager(getApplicationContext());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through back handling, so the up arrow pops the back stack or
        // finishes the activity just as the back key does.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
