/*
 * Keeps one lazily created ErrorReporter and one shared ExceptionListener. report forwards an
 * exception only when it is fatal and a handler has been set, and drops it otherwise.
 */
package errors

class ErrorReporter protected constructor() {
    companion object {

        private var instance:ErrorReporter? = null
        private var handler: ExceptionListener? = null;

        fun getInstance(): ErrorReporter? {
            if (instance == null) {
                instance = ErrorReporter()
            }
            return instance;
        }

        fun report(e:Exception, fatal:Boolean) {
            if (fatal && handler != null) {
                handler!!.onFailure(e,fatal)
            }
        }

        /**
         * A later call replaces the earlier handler.
         */
        fun setHandler(handler:ExceptionListener) {
            this.handler = handler
        }
    }

    var isEnabled:Boolean = false;

    var isSuppressed = true
}
