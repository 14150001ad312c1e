/*
 * Navigation contract: clear or dismiss by guid, open an intent with its URL, resolve URLs, set a
 * referrer.
 */
package app.analytics;

import android.content.Intent;
import android.net.Uri;

public interface Navigator {
    void clearState(String guid);
    void dismiss(String guid);
    void openIntent(Intent intent, Uri url);
    String resolveUrl(String url);
    void setReferrer(String referrer);
}
