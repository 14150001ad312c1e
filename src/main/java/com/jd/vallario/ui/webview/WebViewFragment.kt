/*
 * Shows a web page in a WebView, either as a full-screen fragment or inside an alert dialog, with
 * the URL taken from the "target" argument. initUI configures the WebView: settings, the
 * JavaScript bridge, the user agent and cookies. It then loads the page at once, or first asks for
 * the runtime permissions the URL names, in which case onRequestPermissionsResult resumes the
 * load. loadWebView installs a chrome client whose file chooser offers the camera or the gallery,
 * and onActivityResult returns the chosen image to the page through the stored callback,
 * correcting EXIF rotation on camera shots first. A progress overlay covers the page until the
 * page client reports that loading has finished.
 */
package com.jd.vallario.ui.webview

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface

import app.analytics.AppTracker
import camera.CameraImageFile
import app.databinding.FragmentWebviewBinding

import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.banners.adapters.WebAppInterface
import com.jd.vallario.ui.navigationcontainers.ActionBarProperties
import com.vallario.domain.repositories.FasciaConfigRepository

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import logging.ErrorLogger

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Implements ActionBarProperties so the hosting activity can ask this screen for logo visibility,
 * title, action bar type and back handling.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(), ActionBarProperties {

    @Inject
    lateinit var appTracker: AppTracker

    @Inject
    lateinit var webAppInterface: WebAppInterface

    @Inject
    lateinit var fasciaConfigRepository: FasciaConfigRepository

    private lateinit var binding: FragmentWebviewBinding
    /**
     * Read from arguments only in onCreateView, so in dialog mode it stays null; initUI then loads
     * nothing and onResume tracks "Webview: null".
     */
    private var target: String? = null

    /**
     * Consulted only for request code 1 in onActivityResult, where it receives the first Uri of
     * the result.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending file-chooser callback from the page; each request is answered once, with an array or
     * null, and then cleared so the next chooser can be tracked.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private var mCameraPhotoPath: String? = null
    /**
     * FileProvider content URI handed to the camera as EXTRA_OUTPUT so the camera app can write
     * into the app's file.
     */
    private var photoCaptureURI: Uri? = null

    private var showControls = false
    private var isDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the refresh item.
        setHasOptionsMenu(true)
    }

    /*
     * Use this method if shown as a Dialog
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before onCreateView runs, so onCreateView returns the default view instead of
        // inflating a second binding.
        isDialog = true

        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)

        setUpActivityIndicator()
        showActivityIndicator()

        initUI()
        // In dialog mode the WebView starts hidden, so only the progress overlay shows.
        binding.webView.visibility = View.GONE

        builder.setPositiveButton(
            resources.getString(R.string.info_page_dialog_close_button_text)
        ) { dialog, _ -> dialog.dismiss() }

        return builder.create()
    }

    /*
     * Use this method if shown as a Fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // In dialog mode the dialog supplies the content, so no binding is inflated here.
        if (isDialog) {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        binding = FragmentWebviewBinding.inflate(layoutInflater)

        setUpActivityIndicator()

        val extra = arguments
        if (extra != null) {
            target = extra.getString("target")
        }

        // For targets with the promo landing prefix shown inside MainActivity, the activity's
        // action bar is hidden.
        if (target?.contains("https://promo-landing.example/") == true && requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).hideActionBar()
        }

        initUI()
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initUI() {
        // JavaScript is required for the "Android" bridge and for the javascript: reload used by
        // the refresh item.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true
        // Exposes webAppInterface to page scripts under the name "Android".
        binding.webView.addJavascriptInterface(webAppInterface, "Android")

        // Masks the application flags with FLAG_DEBUGGABLE; any nonzero result turns on web
        // contents debugging, which applies to every WebView in the process.
        val debuggableFlag = requireActivity().applicationInfo.flags and FLAG_DEBUGGABLE
        if (debuggableFlag != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // The showControls argument shows or hides webContainer; if arguments exist without that
        // key, visibility is left as inflated, and with no arguments at all the container is
        // hidden.
        arguments?.run {
            if (containsKey("showControls")) {
                showControls = getBoolean("showControls")
                if (showControls) {
                    binding.webContainer.visibility = View.VISIBLE
                } else {
                    binding.webContainer.visibility = View.GONE
                }
            }
        } ?: run {
            binding.webContainer.visibility = View.GONE
        }

        // The suffix is appended only inside MainActivity; for example, store "shop", channel
        // "android" and version "3.4" give "<default UA> shop_android/3.4".
        var userAgent = binding.webView.settings.userAgentString

        // If the package lookup fails, the error is logged and the default user agent is kept.
        val packageInfo = try {
            requireActivity().packageManager.getPackageInfoCompat(requireActivity().packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            ErrorLogger.log(e, true)
            null
        }

        if (packageInfo != null && activity is MainActivity) {
            userAgent += " " + fasciaConfigRepository.getStoreName() + "_" +
                    fasciaConfigRepository.getChannelName() + "/" + packageInfo.versionName
        }

        binding.webView.settings.userAgentString = userAgent

        // Third-party cookies are accepted for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)

        target?.let {
            val url = Uri.parse(it)
            // nativeAppPerms is a comma list; trailing empty items are dropped, so
            // "camera,filechooser," becomes ["camera", "filechooser"].
            val perms = url.getQueryParameter("nativeAppPerms")
            if (perms != null) {
                val permissions = perms.split(",".toRegex()).dropLastWhile { t -> t.isEmpty() }.toTypedArray()
                showPermissions(listOf(*permissions), it)
            } else if (it.contains("https://seasonal-puzzle.example/")) {
                val permissionList = ArrayList<String>()
                permissionList.add("camera")
                showPermissions(permissionList, it)
            } else loadWebView(it)
        }
    }

    private fun loadWebView(target: String?) {
        showActivityIndicator()

        target?.run {
            binding.webView.loadUrl(target)
            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // A callback still pending from an earlier chooser is answered with null
                    // before the new one replaces it.
                    if (mFilePathCallback != null) {
                        mFilePathCallback!!.onReceiveValue(null)
                    }
                    mFilePathCallback = filePathCallback

                    var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The camera option is kept only if some activity handles image capture and
                    // the image file was created; otherwise the chooser offers content selection
                    // alone.
                    if (takePictureIntent!!.resolveActivity(requireActivity().packageManager) != null) {
                        // Create the File where the photo should go
                        var photoFile: File? = null
                        try {
                            photoFile = CameraImageFile.createImageFile()
                        } catch (ex: IOException) {
                            ErrorLogger.log(ex, true)
                        }

                        // Continue only if the File was successfully created
                        if (photoFile != null) {
                            mCameraPhotoPath = "file://" + photoFile.absolutePath
                            photoCaptureURI = FileProvider.getUriForFile(
                                requireContext(),
                                "com.jd.vallario.provider",
                                photoFile
                            )
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoCaptureURI)
                        } else {
                            takePictureIntent = null
                        }
                    }

                    val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                    contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                    contentSelectionIntent.type = "image/*"

                    // An empty array means no extra camera entry appears in the chooser.
                    val intentArray: Array<Intent> = takePictureIntent?.let { arrayOf(it) } ?: arrayOf()

                    val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                    // Allows the picked app to read URIs passed through the chooser.
                    chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

                    // Request code 0 routes the result to mFilePathCallback in onActivityResult;
                    // returning true tells the WebView the callback will be answered.
                    startActivityForResult(chooserIntent, 0)

                    return true
                }
            }
            binding.webView.webViewClient = pageClient()
        }
    }

    /**
     * Hides the loading indicator when a page has finished, and hands fb:// links to the app that
     * opens them; the refresh sets it again.
     */
    private fun pageClient() = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            hideActivityIndicator()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request becomes the string "null", which falls through to the default
            // handling.
            val url = request?.url.toString()
            return if (url.startsWith("fb://")) {
                val fbIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    startActivity(fbIntent)
                } catch (e: ActivityNotFoundException) {
                    // No activity to handle this URL
                }
                true
            } else super.shouldOverrideUrlLoading(view, request)
        }
    }

    private fun processImage(uri: Uri) {
        // Expects a file-scheme URI; a URI with no path throws here.
        val path = uri.path
        val file = File(path!!)
        // A missing or undecodable file ends processing without any error dialog.
        val bitmap = if (file.exists()) {
            BitmapFactory.decodeFile(file.absolutePath)
        } else null

        if (bitmap != null) {
            var rotatedBitmap: Bitmap? = null

            try {
                val ei = ExifInterface(path)
                val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                // Only the three rotations, normal and undefined set a bitmap; any other EXIF
                // value, such as a flip, leaves it null and leads to showError.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotatedBitmap = rotateImage(bitmap, 90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotatedBitmap = rotateImage(bitmap, 180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> rotatedBitmap = rotateImage(bitmap, 270f)
                    ExifInterface.ORIENTATION_NORMAL -> rotatedBitmap = bitmap
                    ExifInterface.ORIENTATION_UNDEFINED -> rotatedBitmap = bitmap
                }
            } catch (e: IOException) {
                ErrorLogger.log(e, true)
            }

            // The corrected image overwrites the camera file as JPEG at quality 80 and is then
            // inserted into the MediaStore gallery; an IOException is only logged, while running
            // out of memory shows the error dialog.
            if (rotatedBitmap != null) {
                try {
                    val newFile = File(path)
                    val fOut = FileOutputStream(newFile)
                    fOut.use {
                        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut)
                        fOut.flush()
                    }
                    MediaStore.Images.Media.insertImage(requireActivity().contentResolver, newFile.absolutePath, newFile.name, newFile.name)
                } catch (e: IOException) {
                    ErrorLogger.log(e, true)
                } catch (e: OutOfMemoryError) {
                    showError()
                }
            } else {
                showError()
            }
        }
    }

    private fun rotateImage(src: Bitmap, angle: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle)
        var resizedBitmap: Bitmap? = null
        try {
            // With the rotation matrix, 90 and 270 degrees swap width and height (a 4000x3000
            // photo becomes 3000x4000); returns null when out of memory, which the caller reports
            // through showError.
            resizedBitmap = Bitmap.createBitmap(src, 0, 0, src.width, src.height,
                matrix, true)
        } catch (e: OutOfMemoryError) {
        }

        return resizedBitmap
    }

    private fun setUpActivityIndicator() {
        // The white background keeps the page hidden behind the overlay while it loads.
        binding.progressView.setBackgroundColor(Color.WHITE)
        binding.progressView.visibility = View.VISIBLE
    }

    /**
     * Show an indeterminate activity indicator as an overlay on top of the view.
     */
    private fun showActivityIndicator() {
        binding.progressView.visibility = View.VISIBLE
    }

    @Suppress("WeakerAccess")
    fun hideActivityIndicator() {
        binding.progressView.visibility = View.GONE
        // The pageClient calls this from onPageFinished to remove the overlay.
        binding.progressView.invalidate()
    }

    private fun showError() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(R.string.webview_image_upload_error_dialog_text)
        builder.setNegativeButton(R.string.webview_image_upload_error_dialog_close_button) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * A camera capture usually returns no data Intent, so mCameraPhotoPath is used and the photo
     * is rotated first; a gallery pick supplies dataString; with neither, the result is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val result = if (intent == null || intent.data == null) {
                if (mCameraPhotoPath != null) {
                    val uri = Uri.parse(mCameraPhotoPath)
                    processImage(uri)
                    arrayOf(uri)
                } else null
            } else {
                intent.dataString?.let {
                    arrayOf(Uri.parse(it))
                }
            }

            when (requestCode) {
                // Request code 0 is the file chooser; the callback gets the array or null and is
                // cleared.
                0 -> if (mFilePathCallback != null) {
                    mFilePathCallback!!.onReceiveValue(result)
                    mFilePathCallback = null
                }
                1 -> if (result != null && mUploadMessage != null) {
                    mUploadMessage!!.onReceiveValue(result[0])
                }
                else -> super.onActivityResult(requestCode, resultCode, intent)
            }
        } else if (requestCode == 0) {
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = null
        }
    }

    // Handle option selection
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.menu_refresh) {
        // Reloads through the page's own JavaScript; the indicator shown here is hidden again by
        // onPageFinished.
        binding.webView.loadUrl("javascript:window.location.reload( true )")
        binding.webView.webViewClient = pageClient()
        showActivityIndicator()
        true
    } else super.onOptionsItemSelected(item)

    override fun getLogoVisibility(): Int {
        return View.GONE
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getActionBarType(): MainActivity.ActionBarType {
        return MainActivity.ActionBarType.WEBVIEW
    }

    override fun canGoBack(): Boolean {
        return super<ActionBarProperties>.canGoBack()
    }

    /**
     * Returns true when the permission is granted, or when it is missing but a rationale should be
     * shown; returns false only when it is missing and no rationale is due.
     */
    private fun addPermission(permissionsList: MutableList<String>, permission: String): Boolean {
        if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission)
            return shouldShowRequestPermissionRationale(permission)
        }
        return true
    }

    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }

    /**
     * Only "filechooser" and "camera" are recognised; other names are ignored, and when nothing
     * needs requesting the page loads at once.
     */
    private fun showPermissions(permissions: List<String>, target: String?) {
        val permissionsToRequest = ArrayList<String>()
        val descriptions = ArrayList<String>()

        // A permission gets a description only when addPermission returned false, and those
        // descriptions decide whether a confirmation dialog comes first.
        if (permissions.contains("filechooser") &&
            !addPermission(permissionsToRequest, READ_EXTERNAL_STORAGE)
        ) {
            descriptions.add("filechooser")
        }
        if (permissions.contains("camera") &&
            !addPermission(permissionsToRequest, CAMERA)
        ) {
            descriptions.add("camera")
        }
        if (permissionsToRequest.isNotEmpty()) {
            if (descriptions.isNotEmpty()) {
                // For example, both permissions missing without a rationale give "You need to
                // grant access to filechooser, camera".
                val msg = StringBuilder("You need to grant access to " + descriptions[0])
                for (i in 1 until descriptions.size) {
                    msg.append(", ").append(descriptions[i])
                }
                // Tapping Cancel requests nothing, so the page stays unloaded behind the overlay.
                showMessageOKCancel(msg.toString(),
                    DialogInterface.OnClickListener { _, _ ->
                        requestPermissions(
                            permissionsToRequest.toTypedArray(),
                            5
                        )
                    })
                return
            } else {
                // Here every missing permission has a rationale due, so it is requested without
                // the dialog.
                requestPermissions(permissionsToRequest.toTypedArray(), 5)
                return
            }
        } else {
            loadWebView(target)
        }
    }

    /**
     * Request code 5 comes from showPermissions; the page loads only if no result is denied, and
     * an empty result array counts as all allowed.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            5 -> {
                var allAllowed = true
                for (index in grantResults.indices) {
                    if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                        allAllowed = false
                    }
                }

                if (allAllowed) {
                    loadWebView(target)
                }
            }
        }
    }

    // This is required on API 33 rather than using PackageInfo by flags param
    @Suppress("deprecation")
    fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int): PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            this.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        else
            this.getPackageInfo(packageName, flags)

    companion object {
        // Mask tested against applicationInfo.flags in initUI.
        private const val FLAG_DEBUGGABLE = 2
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, naming the screen after the current target.
        appTracker.trackScreen("Webview: $target", WebViewFragment::class.java.simpleName)
    }
}
