package checkd.com.boxingscorecard.data;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback;

/**
 * Shared callback for connect(). All status handling is moved to the UI thread.
 */
final class ConnectStatusCallback implements AWSIotMqttClientStatusCallback {
    public static final ConnectStatusCallback INSTANCE = new ConnectStatusCallback();

    @Override
    public final void onStatusChanged(final AWSIotMqttClientStatus status, final Throwable throwable) {
        ThreadUtils.runOnUiThread(() -> {
            SocketManagerBsc.status = status;
            // Pending topics are subscribed once the client is connected.
            if (status == AWSIotMqttClientStatus.Connected) {
                System.out.println("Socket - Connected || connecting || reconnecting");
                SocketManagerBsc.INSTANCE.subscribeToAllPendingTopics();
            } else if (status == AWSIotMqttClientStatus.ConnectionLost) {
                // On lost connection, both topic lists are cleared and, unless teardown dropped the
                // manager, a new connection is started with the stored credentials.
                SocketManagerBsc.INSTANCE.reset();
                if (SocketManagerBsc.mqttManager != null) {
                    SocketManagerBsc.INSTANCE.connect();
                }
                System.out.println("Socket - Disconnected");
                if (throwable != null) {
                    throwable.printStackTrace();
                }
            } else {
                System.out.println("Socket - Disconnected");
            }
        });
    }
}
