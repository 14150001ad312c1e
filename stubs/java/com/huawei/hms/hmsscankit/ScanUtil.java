// Stand-in for HMS Scan Kit's scanner (HMS Core is not served by any registry here). There is no
// camera: the scan returns the barcode that was given to it through setNextBarcode, as RESULT_OK with
// the HmsScan under RESULT, or RESULT_CANCELED when none was given.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;
import com.huawei.hms.ml.scan.HmsScan;

public final class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;

    private static HmsScan nextBarcode;

    private ScanUtil() {
    }

    /** The barcode that the next scan reads. */
    public static void setNextBarcode(String value, int scanType) {
        nextBarcode = value == null ? null : new HmsScan(value, scanType);
    }

    public static int startScan(Activity activity, int requestCode, Object options) {
        Intent data = new Intent();
        int resultCode = Activity.RESULT_CANCELED;
        if (nextBarcode != null) {
            data.putExtra(RESULT, nextBarcode);
            resultCode = Activity.RESULT_OK;
            nextBarcode = null;
        }
        PendingIntent result = activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
        // A host that makes no pending results (Robolectric) gets the scan as its activity's result from its driver.
        if (result == null) return SUCCESS;
        try {
            result.send(activity, resultCode, data);
        } catch (PendingIntent.CanceledException e) {
            Log.w("ScanUtil", "result not delivered", e);
        }
        return SUCCESS;
    }
}
