package core.shared.app.data.cart.notifier;

import android.content.Context;

import broadcast.BroadcastHelper;

/**
 * Tells the app's own receivers that the cart changed (the older order confirmation presenter
 * empties it once the order is placed).
 */
public class Notifier {

    public static final String ACTION_CART_CHANGED = "ACTION_CART_CHANGED";

    public void notifyChanged(Context context) {
        BroadcastHelper.sendAction(context, ACTION_CART_CHANGED);
    }
}
