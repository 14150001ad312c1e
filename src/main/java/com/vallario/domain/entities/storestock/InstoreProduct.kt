/*
 * Holds one product's barcode, stock level, size and FOSSku as read by Gson, plus an unannotated
 * meshSku. Products sort by size, with the companion's isFloat regex deciding whether compareTo
 * may parse a size as a float.
 */
package com.vallario.domain.entities.storestock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.regex.Pattern

data class InstoreProduct(
    @SerializedName("barcode")
    @Expose
    val barcode: String? = null,

    @SerializedName("stockLevel")
    @Expose
    val stockLevel: Int? = null,

    @SerializedName("size")
    @Expose
    val size: String? = null,

    @SerializedName("FOSSku")
    @Expose
    val fOSSku: String? = null,
    var meshSku: String? = null
): Comparable<InstoreProduct> {

    // Orders by numeric size; sizes that are not numbers sort after numeric ones and compare as
    // equal among themselves
    override fun compareTo(other: InstoreProduct): Int {
        // Both sizes pass isFloat first, so the !! and toFloat calls only see non-null strings the
        // pattern accepts; for example, "9.5" against "10" gives -1.
        return if (size.isFloat() && other.size.isFloat())
            java.lang.Float.compare(size!!.toFloat() ,other.size!!.toFloat())
        else if (size.isFloat()) -1
        else if (other.size.isFloat()) 1
        else 0
    }

    companion object {
        /**
         * Accepts strings such as "10", " 9.5f", "1e3", "NaN" or "0x1p3", with optional leading or
         * trailing control or space characters.
         */
        private val DOUBLE_PATTERN =
            Pattern.compile("[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)" +
                    "([eE][+-]?(\\p{Digit}+))?)|(\\.((\\p{Digit}+))([eE][+-]?(\\p{Digit}+))?)|" +
                    "(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))" +
                    "[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*")
        fun String?.isFloat(): Boolean {
            return this != null && DOUBLE_PATTERN.matcher(this).matches()
        }

    }
}
