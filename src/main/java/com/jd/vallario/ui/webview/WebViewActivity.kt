/*
 * Hosts a web page fragment under a toolbar whose up button and system back both close the
 * activity. onCreate sets up the toolbar, the loading overlay and the snackbar manager, then
 * routes the launch intent by its action. The banner action copies its extras into a
 * WebViewFragment placed in the info container. The options menu is passed to the view model's
 * action bar manager together with the current cached cart quantity.
 */
package com.jd.vallario.ui.webview

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.jd.vallario.R
import com.jd.vallario.ui.customviews.LoadingProgressView
import dagger.hilt.android.AndroidEntryPoint
import snackbar.SnippetSnackbarManager

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

  companion object {
    private const val ACTION_MANAGER_NAV = "com.jd.vallario.managers.ACTION_NAV_MANAGER"
    private const val ACTION_VIEW_WEB_FROM_BANNERS = "webViewFromBanners"
    private const val SHOW_CONTROLS_KEY = "showControls"
    private const val TARGET_URL_KEY = "target"
    private const val IS_FROM_BANNERS = "isFromBanners"
  }

  val viewModel: WebViewActivityViewModel by viewModels()

  private var actionBar: ActionBar? = null
  private var activityIndicatorFrontContainer: LoadingProgressView? = null
  private var snackBarProvider: SnippetSnackbarManager? = null
  private var menu: Menu? = null

  /**
   * Back always finishes the whole activity instead of popping the fragment back stack, so the web
   * fragment is never removed on its own.
   */
  override fun onBackPressed() {
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_information)
    val toolbar = findViewById<Toolbar>(R.id.main_toolbar)
    setSupportActionBar(toolbar)
    actionBar = supportActionBar
    actionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      setDisplayShowTitleEnabled(false)
      setDisplayUseLogoEnabled(true)
    }
    activityIndicatorFrontContainer = findViewById(R.id.loading_screen)
    snackBarProvider = SnippetSnackbarManager(applicationContext)
    handleIntent(intent)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_activity_webview, menu).also {
      this.menu = menu
      // The cart count is read once here, when the menu is created, and is not refreshed by this
      // class afterwards.
      viewModel.actionBarManager.setupMenu(menu, viewModel.cartQuantity)
    }
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      finish()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  private fun handleIntent(intent: Intent) {
    when (intent.action) {
      ACTION_MANAGER_NAV -> {
        // For the manager navigation action no fragment is shown; the superclass receives
        // onActivityResult with request and result code 0 and no data.
        super.onActivityResult(0, 0, null)
      }
      ACTION_VIEW_WEB_FROM_BANNERS -> {
        hideActivityIndicator()
        val webviewFragment = WebViewFragment()
        val bundle = Bundle().apply {
          // A missing showControls extra becomes false, while missing URL or banner extras are
          // stored as null strings.
          putBoolean(SHOW_CONTROLS_KEY, intent.getBooleanExtra(SHOW_CONTROLS_KEY, false))
          putString(TARGET_URL_KEY, intent.getStringExtra(TARGET_URL_KEY))
          putString(IS_FROM_BANNERS, intent.getStringExtra(IS_FROM_BANNERS))
        }
        webviewFragment.arguments = bundle
        // onCreate runs this again after recreation, when the fragment manager has already
        // restored the fragment, so this check keeps a second copy from being added.
        if (supportFragmentManager.findFragmentById(R.id.info_container) == null) {
          supportFragmentManager.beginTransaction()
            .replace(R.id.info_container, webviewFragment)
            .addToBackStack(null)
            .commit()
        }
      }
    }
  }

  fun hideActivityIndicator() {
    // Does nothing if the loading view was not found or onCreate has not run yet.
    activityIndicatorFrontContainer?.run {
      visibility = View.GONE
      invalidate()
    }
  }
}
