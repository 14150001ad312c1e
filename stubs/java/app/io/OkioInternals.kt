// Stand-in for the two Okio internals that app/io/SocketTimeout (a copy of Okio's socket timeout)
// calls, which Okio keeps private to its module: its logger and its test for the AssertionError that
// some Android versions throw when closing a socket whose getsockname failed.
package app.io

import java.util.logging.Logger

internal fun logger(): Logger = Logger.getLogger("okio.Okio")

internal fun isAndroidGetsocknameError(e: AssertionError): Boolean =
  e.cause != null && e.message?.contains("getsockname failed") == true
