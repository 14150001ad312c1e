/*
 * Shows a tappable count of try-on requests for the current in-store session, and opens the try-on
 * requests screen when tapped. loadTryonRequests reads the session's store code and asks the view
 * model to fetch requests. The view model then drives this view's visibility through two LiveData
 * streams, which the view subscribes to once it is attached to a window. The view model is taken
 * from the view tree's ViewModelStoreOwner, so views under the same owner get the same instance.
 */
package com.jd.vallario.ui.instoremode.tryonrequestindicator

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.jd.vallario.R
import com.jd.vallario.ui.instoremode.tryonrequests.TryonRequestsActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TryonIndicatorBinding
import errors.InstoreSession

@AndroidEntryPoint
class TryonRequestIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Resolved on first use, which needs a ViewModelStoreOwner in the view tree. First access
     * happens on attach or in loadTryonRequests, so either must run while the view sits in an
     * owned hierarchy.
     */
    private val viewModel: TryonRequestIndicatorViewModel by lazy {
        ViewModelProvider(this.findViewTreeViewModelStoreOwner()!!)[
                TryonRequestIndicatorViewModel::class.java
        ]
    }

    private var binding = TryonIndicatorBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var observedOwner: LifecycleOwner? = null

    init {
        setOnClickListener {
            context.startActivity(Intent(context, TryonRequestsActivity::class.java))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val owner = findViewTreeLifecycleOwner()!!
        // Re-attaching under the same lifecycle owner would add a second pair of observers, so
        // observation is set up once per owner.
        if (owner === observedOwner) return
        observedOwner = owner
        viewModel.hideTryonRequestsLiveData.observe(
            findViewTreeLifecycleOwner()!!
        ) { hideTryonRequests() }

        viewModel.showTryonRequestsLiveData.observe(
            findViewTreeLifecycleOwner()!!
        ) { showTryonRequests(it) }
    }

    private fun hideTryonRequests() {
        visibility = GONE
    }

    private fun showTryonRequests(count: Int) {
        visibility = VISIBLE
        // A count of exactly 1 uses the singular label string. Any other count, e.g. 3, is
        // formatted into the first string and followed by the plural one.
        val labelText = if (count == 1) {
            context.getString(R.string.instore_home_try_on, "1") +
                    " " +  context.getString(R.string.instore_home_try_on_request)
        }
        else {
            context.getString(R.string.instore_home_try_on, count.toString()) +
                    " " +  context.getString(R.string.instore_home_try_on_requests)
        }

        binding.label.text = labelText
    }

    fun loadTryonRequests() {
        // With no store code in the session nothing is fetched, and the indicator keeps its
        // current visibility.
        InstoreSession.instance.storeCode?.let {
            viewModel.getTryonRequests(it)
        }
    }

    companion object
}
