/*
 * Keeps a per-install visitor id in private SharedPreferences and turns a message's code plus
 * visit type into a display tag. initMelneTo must run before visitor is read, or visitor stays
 * null. clearVisitorId removes the stored id so the next init creates a new one. getTag returns a
 * large tag for product visits, a small tag for category and basket visits, and a default tag when
 * the code matches no MelneToVisitValue name.
 */
package com.jd.vallario.ui.melneto

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.jd.vallario.ui.melneto.config.DefaultConfig
import com.jd.vallario.ui.melneto.config.Tag
import com.jd.vallario.ui.melneto.config.basket.BasketVisitConfig
import com.jd.vallario.ui.melneto.config.pdp.ProductVisitConfig
import com.jd.vallario.ui.melneto.config.plp.CategoryVisitConfig
import com.jd.vallario.ui.melneto.config.tags.DefaultTag
import com.jd.vallario.ui.melneto.config.tags.LargeTag
import com.jd.vallario.ui.melneto.config.tags.SmallTag
import com.vallario.domain.entities.melneto.MessagesItem
import com.vallario.domain.entities.melneto.Visitor
import java.util.UUID

object MelneToUiUtil {

    private const val TAGG_STAR_PREFERENCES = "TAGG_STAR_PREFERNCES"
    private const val TAGG_STAR_VISITOR_ID = "TAGG_STAR_VISITOR_ID"
    @JvmStatic
    var visitor: Visitor? = null
        private set

    fun initMelneTo(context: Context) {
        val prefs: SharedPreferences = context.getSharedPreferences(
            TAGG_STAR_PREFERENCES,
            Context.MODE_PRIVATE
        )
        // A stored id wins; otherwise the freshly generated UUID default is returned and then
        // saved by the edit below, so later launches reuse the same id.
        val visitorId: String? = prefs.getString(TAGG_STAR_VISITOR_ID, UUID.randomUUID().toString())
        prefs.edit {
            putString(TAGG_STAR_VISITOR_ID, visitorId)
        }
        visitor = Visitor(visitorId, "1234")
    }

    /**
     * Wipes the whole preference file synchronously, so the next initMelneTo stores a fresh id.
     */
    fun clearVisitorId(context: Context) {
        context.getSharedPreferences(
            TAGG_STAR_PREFERENCES,
            Context.MODE_PRIVATE
        ).edit().clear().commit()
    }

    fun getTag(messagesItem: MessagesItem, melneToVisitType: MelneToView.MelneToVisitType): Tag {
        return getTag(messagesItem.code, melneToVisitType)
    }

    /**
     * Names are compared before valueOf, so an unknown code never reaches valueOf and its
     * IllegalArgumentException. A null code matches no name, so the !! calls below only see
     * non-null codes. For example, "QP" with CATEGORY_VISIT gives
     * SmallTag(CategoryVisitConfig(QP)), and "XYZ" falls through to the default.
     */
    private fun getTag(code: String?, melneToVisitType: MelneToView.MelneToVisitType): Tag {
        for (item in MelneToView.MelneToVisitValue.values()) {
            if (item.name == code) {
                return when (melneToVisitType) {
                    MelneToView.MelneToVisitType.PRODUCT_VISIT -> {
                        LargeTag(ProductVisitConfig(MelneToView.MelneToVisitValue.valueOf(code!!)))
                    }

                    MelneToView.MelneToVisitType.CATEGORY_VISIT -> {
                        SmallTag(CategoryVisitConfig(MelneToView.MelneToVisitValue.valueOf(code!!)))
                    }

                    MelneToView.MelneToVisitType.BASKET_VISIT -> {
                        SmallTag(BasketVisitConfig(MelneToView.MelneToVisitValue.valueOf(code!!)))
                    }
                }
            }
        }
        // MelneToView skips inflating any row whose tag is a DefaultTag, so unmatched codes show
        // nothing.
        return DefaultTag(DefaultConfig(null))
    }
}
