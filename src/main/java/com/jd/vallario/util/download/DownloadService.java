/*
 * Downloads one URL into a local file on the IntentService worker thread, which handles queued
 * intents one at a time, then reports to a ResultReceiver. onHandleIntent reads the url, receiver
 * and fileUri extras and follows at most one 301 or 302 redirect by hand. It copies the body only
 * when the file can be created new. Failures go to the Android log and to ErrorLogger, and the
 * receiver still gets result code 8344 with progress 100.
 */
package com.jd.vallario.util.download;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import logging.ErrorLogger;

public class DownloadService extends IntentService {

    /**
     * The name passed up labels the IntentService worker thread.
     */
    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        final String url = intent.getStringExtra("url");
        final ResultReceiver receiver = intent.getParcelableExtra("receiver");
        final Uri fileUri = Uri.parse(intent.getStringExtra("fileUri"));

        final int fiveSeconds = 5000;
        final int twoMinutes = 120000;
        HttpURLConnection httpConnection = null;
        // Declared outside the try so the finally block can close the stream on every path.
        InputStream in = null;
        try {
            URL url_ = new URL(url);
            httpConnection =
                    (HttpURLConnection) FirebasePerfUrlConnection.instrument(url_.openConnection());
            httpConnection.setConnectTimeout(fiveSeconds);
            httpConnection.setReadTimeout(twoMinutes);
            httpConnection.connect();
            int responseCode = httpConnection.getResponseCode();

            // Follow a single redirect manually
            if (responseCode == HttpURLConnection.HTTP_MOVED_PERM
                    || responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {

                // A missing or relative Location makes new URL throw MalformedURLException, which
                // is caught and logged below.
                String redirectUrl = httpConnection.getHeaderField("Location");
                httpConnection.disconnect();
                url_ = new URL(redirectUrl);
                httpConnection = (HttpURLConnection) FirebasePerfUrlConnection
                        .instrument(url_.openConnection());
                httpConnection.setInstanceFollowRedirects(false);

            }

            // After a redirect, these set 5 s to connect and 2 min per read on the new connection.
            // Without a redirect, connect() on the already open connection is ignored.
            httpConnection.setConnectTimeout(fiveSeconds);
            httpConnection.setReadTimeout(twoMinutes);
            httpConnection.connect();

            in = httpConnection.getInputStream();
            final File file = new File(fileUri.getPath());

            // Returns false when the file already exists, leaving that file untouched. A missing
            // parent directory throws IOException instead.
            if (file.createNewFile()) {
                try (FileOutputStream f = new FileOutputStream(file)) {
                    final byte[] buffer = new byte[1024];
                    int len1;
                    // read returns -1 only at end of stream. For example, a 2500-byte body might
                    // arrive as reads of 1024, 1024 and 452 bytes.
                    while ((len1 = in.read(buffer)) != -1) {
                        f.write(buffer, 0, len1);
                    }
                    f.flush();
                } catch (IOException ioException) {
                    file.delete();
                    throw ioException;
                }
            }
        } catch (Exception e) {
            Log.i("DownloadService", "Exception: " + e.getMessage());
            ErrorLogger.log(e, true);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // Nothing more to release.
                }
            }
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
