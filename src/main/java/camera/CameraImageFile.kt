package camera

import android.os.Environment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Makes the empty file that the camera app writes a photo into for a web page's file upload. */
object CameraImageFile {
    @JvmStatic
    @Throws(IOException::class)
    fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        storageDir.mkdirs()
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
    }
}
