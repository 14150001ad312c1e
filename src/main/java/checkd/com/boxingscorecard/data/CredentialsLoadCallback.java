/*
 * Handles the reply to the credentials request started by the socket manager: on success it parses
 * the response text into IotCredentialsModel and connects, and on failure it shows the given
 * activity's alert on the UI thread.
 */
package checkd.com.boxingscorecard.data;

import checkd.com.boxingscorecard.activities.BaseActivityBsc;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

final class CredentialsLoadCallback implements Function4<Boolean, String, Integer, Object, Unit> {
    private final BaseActivityBsc activityBsc;

    CredentialsLoadCallback(BaseActivityBsc activityBsc) {
        this.activityBsc = activityBsc;
    }

    @Override
    public Unit invoke(Boolean isSuccess, String message, Integer status, Object body) {
        // The flag is cleared first, on success or failure, so a later subscribeTopic can request
        // credentials again.
        SocketManagerBsc.loadingCredentials = false;
        if (isSuccess) {
            // A body that is not a String becomes null, which Gson parses to null, so connect()
            // then returns without connecting.
            SocketManagerBsc.credentials = new Gson().fromJson(body instanceof String ? (String) body : null, IotCredentialsModel.class);
            SocketManagerBsc.INSTANCE.connect();
        } else if (activityBsc != null) {
            try {
                activityBsc.runOnUiThread(() -> activityBsc.showAlertMessage());
            } catch (Error e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
