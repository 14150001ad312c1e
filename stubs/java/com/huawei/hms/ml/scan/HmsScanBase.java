// Stand-in for HMS Scan Kit's barcode base (HMS Core is not served by any registry here): the scan
// types the app compares against.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int ALL_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int EAN13_SCAN_TYPE = 32;
}
