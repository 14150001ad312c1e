/*
 * Renders message items as stacked tag rows, each inflated from the layout its Tag supplies and
 * filled with icon, title and message from the tag's configuration. For product visits every row
 * is added hidden and then revealed one at a time. Each row fades in, holds, and fades out, or is
 * dismissed by its close icon, and then the next index starts. After the last row, all children
 * are removed. buildView only appends, so building twice without clearViews stacks duplicate rows.
 */
package com.jd.vallario.ui.melneto

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jd.vallario.R
import com.jd.vallario.ui.melneto.config.Tag
import com.jd.vallario.ui.melneto.config.tags.DefaultTag
import com.jd.vallario.ui.melneto.config.tags.LargeTag
import com.jd.vallario.ui.melneto.config.tags.SmallTag
import com.vallario.domain.entities.melneto.Experience
import com.vallario.domain.entities.melneto.MessagesItem
import com.vallario.domain.usecase.config.GetCachedAppConfigUseCaseDefault
import dagger.hilt.android.AndroidEntryPoint
import app.banner.ui.GlideRequestManagers
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MelneToView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : Hilt_MelneToView(context, attrs, defStyle) {

    /**
     * Read through getMelneToExperience while each row is built, so injection must be complete
     * before buildView.
     */
    @Inject
    lateinit var getCachedAppConfigUseCaseDefault: GetCachedAppConfigUseCaseDefault

    private val viewContext: Context = context

    init {
        orientation = VERTICAL
    }

    /**
     * Rows are added in list order, and the product sequence starts at index 0 only after every
     * row has been added.
     */
    fun buildView(melneToVisitType: MelneToVisitType, messagesItemList: List<MessagesItem>) {
        messagesItemList.forEach {
            buildView(melneToVisitType, it)
        }
        if (melneToVisitType == MelneToVisitType.PRODUCT_VISIT) {
            startAnimation(0)
        }
    }

    private fun buildView(
        melneToVisitType: MelneToVisitType,
        messagesItem: MessagesItem,
    ) {
        val tag = MelneToUiUtil.getTag(messagesItem, melneToVisitType)
        buildView(
            melneToVisitType, MelneToViewConfig(
                message = messagesItem.message,
                data = messagesItem.data,
                tag = tag
            )
        )
    }

    private fun buildView(melneToVisitType: MelneToVisitType, melneToViewConfig: MelneToViewConfig) {
        // Default tags produce no child, so they take no slot in the animation sequence.
        if (melneToViewConfig.tag !is DefaultTag) {
            val inflater: LayoutInflater =
                viewContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // The row is inflated without attaching so it can be filled first and then added
            // explicitly by addView at the end.
            val melneToView = inflater.inflate(
                melneToViewConfig.tag.getLayoutResId(),
                this,
                false,
            )

            val tagIconImageView = melneToView.findViewById<ImageView>(R.id.tagg_icon)
            val tagGifImageView = melneToView.findViewById<ImageView>(R.id.tagg_gif_box)
            val tagTitleTextView = melneToView.findViewById<TextView>(R.id.tagg_title)
            val tagDescriptionTextView = melneToView.findViewById<TextView>(R.id.tagg_description)

            // The icon is treated as a resource id. Animated configurations load it as a GIF
            // through Glide with no disk cache; others set it directly on the static image view.
            melneToViewConfig.tag.getConfiguration().getIcon()?.let {
                if (melneToViewConfig.tag.getConfiguration().isAnimated()) {
                    tagGifImageView.visibility = VISIBLE
                    viewContext.applicationContext?.let { applicationContext ->
                        GlideRequestManagers.with(applicationContext)
                            .asGif()
                            .load(it)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(tagGifImageView)
                    }
                } else {
                    tagIconImageView.visibility = VISIBLE
                    tagIconImageView.setImageResource(it)
                }
            }

            // The title resource depends on the experience id, which falls back to "app" when the
            // cached config or its id is missing.
            melneToViewConfig.tag.getConfiguration().getTitle(getMelneToExperience().id)?.let { title ->
                tagTitleTextView.visibility = VISIBLE
                tagTitleTextView.text = context.getString(title)
            }

            // Large tags show the message in the description field. Small tags write it into the
            // title field, replacing any configured title set just above.
            if (melneToViewConfig.tag is LargeTag) {
                melneToViewConfig.message?.let {
                    tagDescriptionTextView.visibility = VISIBLE
                    tagDescriptionTextView.text = Html.fromHtml(it.uppercaseTitle(), Html.FROM_HTML_MODE_COMPACT)
                }
            } else if (melneToViewConfig.tag is SmallTag) {
                melneToViewConfig.message?.let {
                    tagTitleTextView.visibility = VISIBLE
                    tagTitleTextView.text = Html.fromHtml(it.uppercaseTitle(), Html.FROM_HTML_MODE_COMPACT)
                }
            }
            // Product rows start hidden so startAnimation can reveal them one by one.
            if (melneToVisitType == MelneToVisitType.PRODUCT_VISIT) {
                melneToView.visibility = GONE
            }

            addView(melneToView)
        }
    }

    private fun getMelneToExperience(): Experience =
        Experience(getCachedAppConfigUseCaseDefault()?.configuration?.melneToExperienceID ?: "app")

    /**
     * Reaching childCount ends the sequence and removes all rows. For example, with three
     * children, positions 0, 1 and 2 are shown in turn, and position 3 clears the container.
     */
    private fun startAnimation(viewPosition: Int) {
        if (viewPosition == this.childCount) {
            removeAllViews()
        } else {
            children.elementAtOrNull(viewPosition)?.let { animatingView ->
                animatingView.visibility = VISIBLE
                animatingView.findViewById<View>(R.id.close_icon).let { view ->
                    view.visibility = VISIBLE
                    view.setOnClickListener {
                        // The listener is detached before clearing so the fade-out's end callback
                        // cannot also advance the index and skip a row.
                        animatingView.animation?.setAnimationListener(null)
                        animatingView.clearAnimation()
                        animatingView.visibility = GONE
                        startAnimation(viewPosition + 1)
                    }
                }
                startFadeInAnimatingView(animatingView, viewPosition)
            }
        }
    }

    /**
     * The fade-in runs for 750 ms. The fade-out then waits 3500 ms and runs for 750 ms, so each
     * row is on screen for about five seconds.
     */
    private fun startFadeInAnimatingView(view: View, viewPosition: Int) {
        val fadeIn: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                startFadeOutAnimatingView(view, viewPosition)
            }
        })
        fadeIn.duration = 750
        view.animation = fadeIn
    }

    private fun startFadeOutAnimatingView(view: View, viewPosition: Int) {
        val fadeOut: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                view.visibility = GONE
                startAnimation(viewPosition + 1)
            }
        })
        fadeOut.startOffset = 3500
        fadeOut.duration = 750
        view.animation = fadeOut
    }

    /**
     * Only the text between the first <strong> and the next </strong> is uppercased, but replace
     * changes every occurrence of that text in the message. For example, "a <strong>b</strong> b"
     * becomes "a <strong>B</strong> B".
     */
    private fun String.uppercaseTitle(): String {
        var message = this
        if (this.contains("<strong>")){
            val subString = this.substringAfter("<strong>").substringBefore("</strong>")
            val upperCaseSubString = subString.uppercase(Locale.ROOT)
            message = message.replace(subString, upperCaseSubString)
        }
        return message
    }

    /**
     * Stops every child's running fade before removing all rows.
     */
    fun clearViews() {
        for (index in 0 until this.childCount) {
            getChildAt(index).clearAnimation()
        }
        removeAllViews()
    }

    companion object

    /**
     * data is not shown in the view; it only takes part in equals, hashCode and toString.
     */
    class MelneToViewConfig(
        val message: String?,
        private val data: String?,
        val tag: Tag,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MelneToViewConfig) return false

            if (message != other.message) return false
            if (data != other.data) return false
            if (tag != other.tag) return false

            return true
        }

        override fun hashCode(): Int {
            var result = message?.hashCode() ?: 0
            result = 31 * result + (data?.hashCode() ?: 0)
            result = 31 * result + tag.hashCode()
            return result
        }

        override fun toString(): String {
            return "MelneToViewConfig(message=$message, data=$data, tag=$tag)"
        }
    }

    /**
     * MelneToUiUtil.getTag matches these names exactly against a message's code.
     */
    enum class MelneToVisitValue {
        CBS, QPH, LPSP, LPMS, LPMP, SLVP, QP, SLVA, CAP, RAP
    }

    enum class MelneToVisitType {
        CATEGORY_VISIT, PRODUCT_VISIT, BASKET_VISIT
    }
}
