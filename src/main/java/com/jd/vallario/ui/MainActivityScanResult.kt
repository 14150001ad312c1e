/*
 * Turns a finished barcode scan into a view-model call. After a short delay it reads the HmsScan
 * parcelable from the result intent, using the typed getter from Android 13 on, and forwards the
 * scan type, the URI path of the raw value and the raw value itself.
 */
package com.jd.vallario.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase
import kotlinx.coroutines.delay

internal suspend fun MainActivity.handleScanResult(resultCode: Int, data: Intent?) {
    // Waits 200 ms before reading the result; a non-OK result code or a missing scan leads to no
    // call.
    delay(200)
    if (resultCode == Activity.RESULT_OK) {
        val hmsScan: HmsScan? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.getParcelableExtra("SCAN_RESULT", HmsScan::class.java)
        } else {
            data?.getParcelableExtra("SCAN_RESULT")
        }
        val path: String? = hmsScan?.let { Uri.parse(it.originalValue).path }
        hmsScan?.let {
            viewModel.handleBarcodeActivityResult(
                hmsScan.scanType,
                path,
                hmsScan.originalValue,
                HmsScanBase.QRCODE_SCAN_TYPE
            )
        }
    }
}
