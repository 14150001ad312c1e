// Stand-in for the Klarna mobile SDK's colour flags (the SDK is not served by any registry here):
// the colour its card scan frame is drawn in, the platform's white over the dimmed preview.
package flags

object ColorFlags {
    var cardScanStroke: Int = android.R.color.white
}
