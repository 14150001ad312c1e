// Stand-in for the Klarna mobile SDK's animation flags (the SDK is not served by any registry
// here): the transitions its screens open and close with, the platform's slide animations.
package flags

object AnimationFlags {
    var enterAnim: Int = android.R.anim.slide_in_left
    var exitAnim: Int = android.R.anim.slide_out_right
}
