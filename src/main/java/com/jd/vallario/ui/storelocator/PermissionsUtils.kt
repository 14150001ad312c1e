package com.jd.vallario.ui.storelocator

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permissions for the store screens.
 */
object PermissionsUtils {

    /**
     * @return false when every permission is granted already; else asks for the missing ones with
     * the request code (the activity's onRequestPermissionsResult answers) and returns true
     */
    fun isPermissionRequestRequired(activity: Activity?, permissions: Array<String>, requestCode: Int): Boolean {
        if (activity == null) return true
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return false
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        return true
    }
}
