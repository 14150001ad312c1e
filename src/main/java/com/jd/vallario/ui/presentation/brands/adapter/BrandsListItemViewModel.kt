/*
 * Holds the data for one brand row: its name, an observable initial, and a flag saying whether
 * this row opens its initial's section. The constructor computes the initial. It shows the header
 * only when the adapter's map records this row's position as the first index for that initial. The
 * map must be non-null.
 */
package com.jd.vallario.ui.presentation.brands.adapter

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import java.util.Locale

class BrandsListItemViewModel(
    val brandName: String?, map: LinkedHashMap<String, Int>?,
    private val position: Int
) :
    ViewModel() {
    val firstLetter: ObservableField<String> = ObservableField("")
    val firstLetterVisible: ObservableField<Boolean> = ObservableField(false)

    init {
        firstLetter.set(getFirstLetterFromBrandName())
        // `!!` throws when map is null. A null initial matches no key, so the flag stays false.
        val firstLetterKey: Boolean = map!!.containsKey(firstLetter.get())
        if (firstLetterKey) {
            // With A→0 and B→2, row 2 "Bose" gives "B"→2, which matches, so its header shows. Row
            // 1 "Asics" gives A→0, which does not match, so its header stays hidden.
            if (map[firstLetter.get()] != null && map[firstLetter.get()]!! == position) {
                firstLetterVisible.set(true)
            } else {
                firstLetterVisible.set(false)
            }
        }
    }


    fun getFirstLetterFromBrandName(): String? {
        // A null or empty name gives a null letter, which matches no key, so the header stays
        // hidden.
        return brandName?.firstOrNull()?.toString()?.uppercase(Locale.ROOT)?.let { isLetterDigit(it) }
    }

    /**
     * Returns the letter upper-cased, or "#" for any non-letter, the same as the adapter's private
     * version.
     */
    fun isLetterDigit(firstLetter: String): String {
        var firstLetter1 = firstLetter
        firstLetter1 = if (firstLetter1[0].isLetter()) {
            firstLetter1.uppercase(Locale.ROOT)
        } else {
            "#"
        }
        return firstLetter1
    }
}
