/*
 * Saves a banner's video as <iD>.mp4 inside the given folder, using the banner and folder passed
 * to the constructor and not the execute arguments. The download only runs when createNewFile
 * makes a new file, so an existing file for that banner is kept. Errors are logged, and the task
 * still returns the same string.
 */
package com.jd.vallario.ui.banners.util

import android.os.AsyncTask
import com.vallario.domain.navigation.Banner
import logging.logError
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.net.URLConnection

class DownloadVideoAsync(private val banner: Banner, private val folder: File) :
        AsyncTask<Banner, Void, String>() {

    override fun doInBackground(vararg params: Banner): String {

        try {
            val downloadUrl = URL(banner.video)

            val file = File(folder.toString() + File.separator + banner.iD + ".mp4")

            if (file.createNewFile()) {
                try {

                val urlConnection = downloadUrl.openConnection()

                (urlConnection as URLConnection).apply {
                    // A read may stall for 5 seconds and a connect for 30 seconds before an
                    // IOException is thrown.
                    readTimeout = 5000
                    connectTimeout = 30000
                }

                val inputStream = BufferedInputStream(urlConnection.getInputStream(), 1024 * 5)

                inputStream.use { FileOutputStream(file).use { fileOutputStream ->

                    val data = ByteArray(1024 * 5)
                    var count: Int

                    while (inputStream.read(data).also { count = it } != -1) {
                        fileOutputStream.write(data, 0, count)
                    }
                    fileOutputStream.flush()
                } }

                inputStream.close()
                } catch (e: IOException) {
                    // Deletes the partial file so that a later run can create it again, then
                    // rethrows the error to the outer handler for logging.
                    file.delete()
                    throw e
                }
            }
        } catch (e: IOException) {
            e.logError(true)
        }

        return "Completed";
    }

    override fun onPostExecute(result: String) {}
}
