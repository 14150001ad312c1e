// Stand-in for the Klarna mobile SDK's per-view state (the SDK is not served by any registry here;
// the first commit bundles parts of it), kept in a view's tag by app/view/ViewTagExtensionsKt:
// valid until invalidated.
package app.view

class ViewState {
    var isValid = true
        private set

    fun invalidate() {
        isValid = false
    }
}
