/*
 * Downloads a URL to a given file path and reports success as a Boolean. initiateDownload is the
 * only public entry point: it runs the private downloadFile on the IO dispatcher and waits for it.
 * Any file already at the path is replaced.
 */
package com.jd.vallario.ui.banners.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import logging.logError
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.net.URLConnection

class DownloadShareFile {
    private fun downloadFile(fileURL: String, filePath: String): Boolean {

        var input: BufferedInputStream? = null
        try {
            val url = URL(fileURL)
            val file = File(filePath)

            // createNewFile only succeeds when no file exists, so the old file is deleted first.
            if (file.exists()) file.delete()

            if (file.createNewFile()) {
                val urlConnection = url.openConnection()
                (urlConnection as URLConnection).apply {
                    // Connecting and each read may wait up to 30000 ms, that is 30 seconds.
                    readTimeout = 30000
                    connectTimeout = 30000
                }

                input = BufferedInputStream(urlConnection.getInputStream(), 8192)

                FileOutputStream(file).use { output ->
                    val data = ByteArray(8192)
                    var count: Int

                    // read fills up to 8192 bytes and returns -1 at the end of the stream; writing
                    // only count bytes keeps a short last chunk from being padded.
                    while (input.read(data).also { count = it } != -1) {
                        output.write(data, 0, count)
                    }

                    output.flush()
                }
            }
        } catch (e: IOException) {
            e.logError(true)
            // Any IOException, from parsing the URL, connecting or writing, is logged and returns
            // false; the finally block still closes the input.
            return false
        } finally {
            input?.close()
        }
        return true
    }

    suspend fun initiateDownload(url: String, filePath: String): Boolean {
        return withContext(Dispatchers.IO) {
            val isDownloaded = async { downloadFile(url, filePath) }
            (isDownloaded.await())
        }
    }

    companion object {
    }
}
