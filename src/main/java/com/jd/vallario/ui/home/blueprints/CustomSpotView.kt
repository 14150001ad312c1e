/*
 * A compound view that inflates the blueprint spot layout into itself. Given a spot item, it fills
 * two text fields and loads the mobile image with Glide. Tapping it opens the product detail
 * screen for that item's product.
 */
package com.jd.vallario.ui.home.blueprints

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.BlueprintSpotBinding
import com.bumptech.glide.Glide
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity
import com.vallario.domain.entities.home.SpotItem

class CustomSpotView(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {

    private var spotContext: Context? = null
    private lateinit var mBinding: BlueprintSpotBinding
    init {
        spotContext = context
        init()
    }

    private fun init() {
        mBinding = BlueprintSpotBinding.inflate(LayoutInflater.from(spotContext), this, true)
    }
    /**
     * When the spot has no mobile image, nothing is set: no text, no image and no click listener.
     * screenWidth caps the image height after truncation, so 1080.7 becomes a maximum of 1080
     * pixels.
     */
    fun setUpContent(spotItem: SpotItem, screenWidth:Double) {
        val image = spotItem.image.mobile
        if (image != null) {
            mBinding.subtitleText.text = spotItem.text
            mBinding.titleText.text = spotItem.subtext
            mBinding.image.maxHeight = screenWidth.toInt()
            Glide.with(mBinding.image.context)
                .load(image)
                .fitCenter()
                .into(mBinding.image)
            mBinding.container.setOnClickListener(View.OnClickListener {
                // The tap uses the context kept at construction, and if that context is null the
                // tap does nothing.
                spotContext?.let { context ->
                    val intent = Intent(context, ProductDetailActivity::class.java)
                    intent.putExtra("sku", spotItem.productId)
                    intent.putExtra(ProductDetailActivity.EXTRA_KEY_SOURCE, "PLP")
                    context.startActivity(intent)
                }
            })
        }

    }

}
