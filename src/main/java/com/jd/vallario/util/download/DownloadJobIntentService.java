/*
 * Downloads one URL into a local file in the background and reports back through a ResultReceiver.
 * enqueueDownload queues the intent, and onHandleWork reads the url, receiver and fileUri extras.
 * It follows at most one 301 or 302 redirect by hand, and streams the body into the file only when
 * it can create that file new. The receiver gets progress 100 after a success, a failure or a
 * skipped write alike.
 */
package com.jd.vallario.util.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.core.app.JobIntentService;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import logging.ErrorLogger;

public class DownloadJobIntentService extends JobIntentService {

    /**
     * JobIntentService needs the same job id, here 1000, for every enqueue of this class.
     */
    public static void enqueueDownload(final Context context,
                                       final Intent i) {
        enqueueWork(context, DownloadJobIntentService.class, 1000, i);
    }

    @Override
    protected void onHandleWork(final Intent intent) {
        final String url = intent.getStringExtra("url");
        final ResultReceiver receiver = intent.getParcelableExtra("receiver");
        // These extras are read outside the try, so an exception thrown while reading them is
        // neither caught nor logged, and the receiver is never called.
        final Uri fileUri = Uri.parse(intent.getStringExtra("fileUri"));

        final int fiveSeconds = 5000;
        final int twoMinutes = 120000;
        HttpURLConnection httpConnection = null;
        try {
            URL url_ = new URL(url);
            httpConnection = (HttpURLConnection)
                    FirebasePerfUrlConnection.instrument(url_.openConnection());
            httpConnection.setConnectTimeout(fiveSeconds);
            httpConnection.setReadTimeout(twoMinutes);
            httpConnection.connect();
            int responseCode = httpConnection.getResponseCode();

            // Follow a single redirect manually
            if (responseCode == HttpURLConnection.HTTP_MOVED_PERM
                    || responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {

                // A missing or relative Location makes new URL throw MalformedURLException, which
                // the outer catch logs.
                String redirectUrl = httpConnection.getHeaderField("Location");
                httpConnection.disconnect();
                url_ = new URL(redirectUrl);
                httpConnection = (HttpURLConnection)
                        FirebasePerfUrlConnection.instrument(url_.openConnection());
                httpConnection.setInstanceFollowRedirects(false);
            }

            // After a redirect, these lines configure the new connection. Otherwise the connection
            // is already open and connect() is ignored.
            httpConnection.setConnectTimeout(fiveSeconds);
            httpConnection.setReadTimeout(twoMinutes);
            httpConnection.connect();

            final InputStream in = httpConnection.getInputStream();
            final File file = new File(fileUri.getPath());

            // createNewFile returns false when the file already exists, so nothing is written. A
            // missing parent directory makes it throw IOException instead.
            if (file.createNewFile()) {
                try (FileOutputStream f = new FileOutputStream(file)) {
                    final byte[] buffer = new byte[1024];
                    int len1;
                    while ((len1 = in.read(buffer)) != -1) {
                        f.write(buffer, 0, len1);
                    }
                    f.flush();
                } catch (IOException ioException) {
                    // A failed copy removes the partial file, then rethrows so the outer catch
                    // logs it.
                    file.delete();
                    throw ioException;
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, true);
        } finally {
            // Disconnecting also closes the response stream.
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
        }

        final Bundle bundle = new Bundle();
        final int progressCompleted = 100;
        bundle.putInt("progress", progressCompleted);
        receiver.send(8344, bundle);
    }
}
