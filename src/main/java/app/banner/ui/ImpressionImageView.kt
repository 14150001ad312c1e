/*
 * An image view that stores impression data through setImpressionData and reports it through its
 * addImpression callback whenever it is attached to a window. It reports only once data has been
 * set and only when bannerId is non-null. impressionPending is never cleared, so each later attach
 * reports again. A null context throws at construction.
 */
package app.banner.ui

import android.content.Context

import androidx.appcompat.widget.AppCompatImageView

class ImpressionImageView(
    context: Context?,
    private var addImpression: (String?, String, String?, Int) -> Unit
) : AppCompatImageView(context!!) {

    private var screenName: String? = null
    private var bannerId: String? = null
    private var contentType: String? = null
    private var imagePosition = 0
    private var impressionPending = false

    /**
     * Set by the adapter from the banner id and read by its click listener.
     */
    var analyticsId: String? = null

    fun setImpressionData(
        screenName: String?,
        bannerId: String?,
        contentType: String?,
        imagePosition: Int
    ) {
        this.screenName = screenName
        this.imagePosition = imagePosition
        this.bannerId = bannerId
        this.contentType = contentType
        this.impressionPending = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (impressionPending) {
            bannerId?.let {
                addImpression.invoke(screenName, it, contentType, imagePosition)
            }
        }
    }
}
