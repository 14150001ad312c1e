/*
 * Hosts the FAQ screens. It inflates the layout, sets up a toolbar with an up arrow, and places
 * the home fragment in faq_content_frame. Fragments call back through the listener interfaces to
 * toggle the shared progress view, show snackbar messages, or open a detail fragment stacked above
 * the home fragment. The retry layout's button hides that layout and reloads the home fragment.
 * The layout only becomes visible through showRetryLayout(true), which this class never calls.
 */
package com.jd.vallario.ui.faq

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.databinding.FaqBinding
import com.jd.vallario.R
import com.jd.vallario.ui.faq.faqdetails.FAQDetailFragment
import com.jd.vallario.ui.faq.faqhome.FAQHomeFragment
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils
import snackbar.SnippetSnackbarManager

@AndroidEntryPoint
class FAQActivity: Hilt_FAQActivity(), FAQActivityListener, FAQHomeFragment.FAQHomeFragmentInteractionListener {
    /**
     * Set in onCreate before any view is touched. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FaqBinding
    /**
     * Used through a safe call in showMessage, so a message that arrives before this is created is
     * dropped.
     */
    private var snackBarProvider: SnippetSnackbarManager? = null

    override fun onCreate(savedInstanceContent: Bundle?) {
        super.onCreate(savedInstanceContent)
        binding = FaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        loadHomeFragment()
        // On tablets the screen is held in landscape and follows the sensor between the two
        // landscape directions.
        if (AppUtils.isTablet(this)) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        snackBarProvider = SnippetSnackbarManager(applicationContext)
        setUpTryAgainLayout()
    }

    private fun bringActivityIndicatorToFront() {
        // Raising the indicator above its sibling views keeps it visible over fragment content
        // added to the frame.
        binding.progressView.bringToFront()
    }

    private fun loadHomeFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // replace removes whatever is already in the frame, so a retry swaps in a fresh home
        // fragment instead of stacking a second one.
        fragmentTransaction.replace(R.id.faq_content_frame, FAQHomeFragment())
        fragmentTransaction.commit()
    }

    private fun setUpToolbar() {
        val toolbar: Toolbar = binding.toolbar
        toolbar.title = resources.getString(R.string.faq_title)
        // getColor with a null theme requires API 23 or later.
        toolbar.setTitleTextColor(resources.getColor(R.color.white, null))
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setUpTryAgainLayout() {
        binding.includedLayout.button.setOnClickListener {
            // The retry layout is hidden before the reload so it does not cover the new fragment.
            showRetryLayout(false)
            loadHomeFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow behaves like back. It pops the detail fragment if one is on the
            // stack and otherwise finishes the activity.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showActivityLoadingIndicator(show: Boolean) {
        if (show) {
            binding.progressView.visibility = View.VISIBLE
            bringActivityIndicatorToFront()
        } else {
            binding.progressView.visibility = View.GONE
            binding.progressView.invalidate()
        }
    }

    override fun showDetailsFragment(id: Int, title: String?, categoryID: String?, articleID: String?) {
        supportFragmentManager.popBackStack("", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val fragment: Fragment = FAQDetailFragment()
        // Arguments are attached only when a category is given. Without one, the detail fragment
        // reads no IDs and starts no load.
        if (categoryID != null) {
            fragment.arguments = bundleOf(
                "categoryID" to categoryID,
                "articleID" to articleID,
                "title" to title
            )
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // add, not replace, keeps the home fragment under the detail fragment, so popping this
        // back stack entry returns to the existing home view.
        fragmentTransaction.add(R.id.faq_content_frame, fragment)
        fragmentTransaction.addToBackStack(FAQDetailFragment::class.java.name)
        fragmentTransaction.commit()
    }

    override fun showMessage(message: String?) {
        // A finishing activity shows no snackbar.
        if (!this.isFinishing) {
            this.snackBarProvider?.showSnackbarWithDismissAction(message,
                binding.root, true, 0, false)
        }
    }

    fun showRetryLayout(show: Boolean) {
        binding.includedLayout.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object

}
