package ui

import android.content.pm.PackageManager

/**
 * Tells the screens that close themselves when a blocked app is installed beside this one. The
 * code names no blocked package, so the list is empty and nothing is blocked.
 */
object PackageChecker {
    private val blockedPackages: List<String> = emptyList()

    @JvmStatic
    fun isBlocked(pm: PackageManager): Boolean = blockedPackages.any { name ->
        try {
            pm.getPackageInfo(name, 0)
            true
        } catch (notInstalled: PackageManager.NameNotFoundException) {
            false
        }
    }
}
