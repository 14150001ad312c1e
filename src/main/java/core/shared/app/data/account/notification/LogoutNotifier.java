package core.shared.app.data.account.notification;

import android.content.Context;

import broadcast.BroadcastHelper;

/**
 * Tells the app's screens that the customer signed out (the action the signed-in screens listen
 * for).
 */
public class LogoutNotifier {

    public void notifyLoggedOut(Context context) {
        BroadcastHelper.sendAction(context, "ACTION_USER_LOGOUT");
    }
}
