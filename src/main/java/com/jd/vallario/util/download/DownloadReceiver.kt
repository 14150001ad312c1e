package com.jd.vallario.util.download

import android.os.Handler
import android.os.ResultReceiver

/**
 * Receives the download service's result (code 8344 with "progress" 100) on the given handler's
 * thread. The splash video is read from its file on the next start, so no further step follows.
 */
class DownloadReceiver(handler: Handler) : ResultReceiver(handler)
