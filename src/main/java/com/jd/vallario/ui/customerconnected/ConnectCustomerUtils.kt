/*
 * Resolves a member access drawable by country suffix and falls back to the GB icon when no
 * drawable with that name exists.
 */
package com.jd.vallario.ui.customerconnected

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.jd.vallario.R

class ConnectCustomerUtils {
    fun getExclusiveIconForProduct(context: Context, country: String): Drawable? {
        // getIdentifier returns 0 when no resource matches, so a country with no drawable of its
        // own gets the GB icon; the suffix is used exactly as passed.
        return when (val iconId = context.resources.getIdentifier("ic_nike_member_access_$country", "drawable", context.packageName)) {
            0 -> ResourcesCompat.getDrawable(context.resources, R.drawable.ic_nike_member_access_gb, null)
            else -> ResourcesCompat.getDrawable(context.resources, iconId, null)
        }
    }

    companion object {
        /**
         * One shared instance; the class holds no state.
         */
        val instance = ConnectCustomerUtils()
    }
}
