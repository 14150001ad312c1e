package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.SparseArray
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.Arrays

/** A permission request's callback: all granted, the request code, the granted and the denied permissions. */
typealias AddImpressionFunction = (Boolean, Int, List<String?>, List<String?>) -> Unit

/**
 * Callbacks wait in a process-wide map keyed by request code until their result arrives.
 */
object PermissionRequester {
    private val pendingCallbacks = SparseArray<AddImpressionFunction?>()

    private var requestCode = 1000

    /**
     * Get next request code.
     *
     * @return Next request code
     */
    fun nextRequestCode(): Int {
        // Codes start at 1001 and only increase; both request methods share this counter.
        return ++requestCode
    }

    /**
     * Request permissions.
     *
     * @param permissions Permissions to request.
     * @param callback Callback when result is received.
     */
    fun requestPermissions2(
        fragment: Fragment,
        permissions: Array<String>,
        callback: AddImpressionFunction?
    ) {
        val nextRequestCode = nextRequestCode()
        // Registered before the check so the immediate-grant path below can find the callback.
        pendingCallbacks.put(nextRequestCode, callback)
        val context = fragment.context
        // When everything is already granted, the system request is skipped and the callback runs
        // synchronously with all results granted. A null context always goes to the system
        // request.
        if (context != null && getDeniedPermissions(context, permissions).isEmpty() == true) {
            val grantResults = IntArray(permissions.size)
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED)
            onRequestPermissionsResult(nextRequestCode, permissions, grantResults)
        } else fragment.requestPermissions(permissions, nextRequestCode)
    }

    /**
     * Check if permissions are declared in the app's manifest.
     *
     * @param context Context.
     * @param permissions Permissions to check.
     * @return Returns true if all permissions are declared in the manifest.
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        val requestedPermissions = getRequestedPermissions(context)
        for (permission in permissions) {
            // A null manifest list makes any permission fail; an empty permissions array returns
            // true.
            if (requestedPermissions == null || !listOf<String>(
                    *requestedPermissions
                ).contains(permission)
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Get requested permissions.
     *
     * @param context Context.
     * @return Array of permissions requested in the manifest.
     */
    fun getRequestedPermissions(context: Context): Array<String>? {
        try {
            val pm = context.packageManager
            val packageInfo = pm.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            return packageInfo.requestedPermissions
        } catch (ex: PackageManager.NameNotFoundException) {
            // An unknown package yields null, which hasPermissions treats as not declared.
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Get denied permissions.
     *
     * @param context Context.
     * @param requiredPermissions Required permissions.
     * @return Array of denied permissions.
     */
    fun getDeniedPermissions(context: Context, requiredPermissions: Array<String>): Array<String> {
        val deniedPermissions: MutableList<String> = ArrayList()
        for (permission in requiredPermissions) {
            // Any result other than PERMISSION_GRANTED counts as denied.
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                deniedPermissions.add(permission)
            }
        }
        return deniedPermissions.toTypedArray<String>()
    }

    /**
     * Request permissions.
     *
     * @param permissions Permissions to request.
     * @param callback Callback when result is received.
     */
    fun requestPermissions(
        fragment: android.app.Fragment,
        permissions: Array<String>,
        callback: AddImpressionFunction?
    ) {
        val nextRequestCode = nextRequestCode()
        pendingCallbacks.put(nextRequestCode, callback)
        val context = fragment.context
        // Same flow as requestPermissions2, for the framework Fragment type.
        if (context != null && getDeniedPermissions(context, permissions).isEmpty() == true) {
            val grantResults = IntArray(permissions.size)
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED)
            onRequestPermissionsResult(nextRequestCode, permissions, grantResults)
        } else fragment.requestPermissions(permissions, nextRequestCode)
    }

    /**
     * Split denied and granted permissions from grant results and request permissions by using
     * received results and requested permissions.
     *
     * @param requestPermissions Request permissions.
     * @param grantResults Received grant results.
     * @param permissionsGranted List for granted permissions.
     * @param permissionsDenied List for denied permissions.
     */
    private fun splitGrantedPermissions(
        requestPermissions: Array<String>?,
        grantResults: IntArray?,
        permissionsGranted: MutableList<String?>,
        permissionsDenied: MutableList<String?>
    ) {
        // A null input or mismatched lengths leave both lists empty.
        if (requestPermissions != null && grantResults != null && requestPermissions.size == grantResults.size) {
            for (i in requestPermissions.indices) {
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (grantResults[i] == 0) {
                    permissionsGranted.add(requestPermissions[i])
                } else {
                    permissionsDenied.add(requestPermissions[i])
                }
            }
        }
    }

    /**
     * Result from request permission.
     *
     * @param id Request id.
     * @param permissions Request permissions.
     * @param grantResults Result from request permissions.
     */
    fun onRequestPermissionsResult(id: Int, permissions: Array<String>, grantResults: IntArray?) {
        val callback = pendingCallbacks[id]
        if (callback != null) {
            // Removed before invoking, so a repeated result for the same id is ignored.
            pendingCallbacks.remove(id)
            val granted: MutableList<String?> = ArrayList()
            val denied: MutableList<String?> = ArrayList()
            splitGrantedPermissions(permissions, grantResults, granted, denied)
            // A null grantResults reports false; an empty array reports true, since all() holds on
            // empty input.
            callback.invoke(grantResults?.all { it == PackageManager.PERMISSION_GRANTED } ?: false, id, granted, denied)
        }
    }
}
