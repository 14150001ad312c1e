/*
 * Keeps one AWS IoT MQTT connection for live fight updates and hands each incoming message to
 * registered observers. A requested topic is subscribed at once when connected; otherwise it waits
 * in pendingTopics while credentials load or the client connects. CredentialsLoadCallback and
 * ConnectStatusCallback drive the next steps by calling connect, subscribeToAllPendingTopics and
 * reset. All state is static and shared with those callbacks, and the connection is torn down once
 * no subscribed topics remain.
 */
package checkd.com.boxingscorecard.data;

import checkd.com.boxingscorecard.activities.BaseActivityBsc;
import checkd.com.boxingscorecard.config.AuthManagerBsc;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SocketManagerBsc {

    /**
     * Null until CredentialsLoadCallback stores a successful reply.
     */
    static IotCredentialsModel credentials;
    /**
     * Stops a second credentials request while one is in flight; CredentialsLoadCallback clears
     * it.
     */
    static boolean loadingCredentials;

    static AWSIotMqttManager mqttManager;

    public static final SocketManagerBsc INSTANCE = new SocketManagerBsc();

    /**
     * Starts as ConnectionLost, so the first subscribe after credentials arrive triggers connect;
     * ConnectStatusCallback updates it on the UI thread.
     */
    static AWSIotMqttClientStatus status = AWSIotMqttClientStatus.ConnectionLost;

    private static final List<String> subscribedTopics = new ArrayList<>();
    private static final List<String> pendingTopics = new ArrayList<>();
    /**
     * Keyed by the observer's class canonical name, not by the instance.
     */
    private static HashMap<String, Function2<? super String, ? super JsonObject, Unit>> observers = new HashMap<>();

    static {
        System.out.println("SocketManagerBsc - SOCKET MANAGER STARTED");
    }

    private SocketManagerBsc() {}

    public enum UpdateTypes {
        ERoundStarted("round_started"),
        ERoundEnded("round_ended"),
        EScoreEntered("score_entered"),
        EFightFinished("fight_finished"),
        EFansviewChanged("fans_view_changed");

        private final String raw;

        UpdateTypes(String raw) {
            this.raw = raw;
        }

        public final String getRaw() {
            return raw;
        }

        @Override
        public String toString() {
            return raw;
        }
    }

    /**
     * One observer per class: adding from a second instance of the same class replaces the first.
     * Anonymous and local classes have a null canonical name, so they all share the null key.
     */
    public final synchronized void addObserver(Object any, Function2<? super String, ? super JsonObject, Unit> target) {
        removeObserver(any);
        observers.put(any.getClass().getCanonicalName(), target);
    }

    public final synchronized void removeObserver(Object any) {
        observers.remove(any.getClass().getCanonicalName());
    }

    /**
     * A topic already subscribed or pending is ignored. With no credentials it waits while they
     * load; when connected it is subscribed now; otherwise it waits and a connection is started if
     * none is under way.
     */
    public final void subscribeTopic(String topic, BaseActivityBsc activityBsc) {
        if (!subscribedTopics.contains(topic) && !pendingTopics.contains(topic)) {
            if (credentials == null) {
                pendingTopics.add(topic);
                loadCredentials(activityBsc);
            } else if (status == AWSIotMqttClientStatus.Connected) {
                subscribeToIndividualTopic(topic);
            } else {
                pendingTopics.add(topic);
                // Avoids starting a second connection while one is already in progress.
                if (status != AWSIotMqttClientStatus.Connecting && status != AWSIotMqttClientStatus.Reconnecting) {
                    connect();
                }
            }
        }
    }

    /**
     * The lists are updated in finally, so the topic leaves local state even if the unsubscribe
     * call throws. The connection is dropped once no subscribed topic remains, even if topics are
     * still pending.
     */
    public final void unsubscribeFromTopic(String topic) {
        try {
            if (mqttManager != null) {
                mqttManager.unsubscribeTopic(topic);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            subscribedTopics.remove(topic);
            pendingTopics.remove(topic);
            if (subscribedTopics.isEmpty()) {
                teardown();
            }
        }
    }

    private final void loadCredentials(BaseActivityBsc activityBsc) {
        if (!loadingCredentials) {
            loadingCredentials = true;
            RequestManagerBsc.INSTANCE.getRequest(RequestManagerBsc.Endpoints.ECredentialsEndpoint.getUrl(), new CredentialsLoadCallback(activityBsc));
        }
    }

    /**
     * Does nothing unless access key, secret key and endpoint are all present and non-empty. Each
     * call builds a new manager whose client id is the user id.
     */
    final void connect() {
        if (credentials != null
                && credentials.getAccessKey() != null && !credentials.getAccessKey().isEmpty()
                && credentials.getSecretKey() != null && !credentials.getSecretKey().isEmpty()
                && credentials.getEndpoint() != null && !credentials.getEndpoint().isEmpty()) {
            try {
                // The MQTT manager expects the bare host without a scheme
                if (credentials.getEndpoint().startsWith("https://")) {
                    credentials.setEndpoint(credentials.getEndpoint().substring("https://".length()));
                }
                mqttManager = new AWSIotMqttManager(AuthManagerBsc.INSTANCE.getUserId(), credentials.getEndpoint());

                // With auto-resubscribe the library restores its own subscriptions after a
                // reconnect.
                mqttManager.setAutoReconnect(true);
                mqttManager.setAutoResubscribe(true);

                // Connect to the AWS IoT service
                mqttManager.connect(new StaticCredentialsProvider(new BasicAWSCredentials(credentials.getAccessKey(), credentials.getSecretKey())), ConnectStatusCallback.INSTANCE);

            } catch (Exception e) {
                System.out.println("SocketManagerBsc - Connection error." + e);
            }
        }
    }

    private final void teardown() {
        try {
            if (mqttManager != null) {
                // The manager is dropped first, so the status callback does not reconnect.
                AWSIotMqttManager manager = mqttManager;
                mqttManager = null;
                manager.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void subscribeToIndividualTopic(final String topic) {
        try {
            if (mqttManager != null) {
                // The payload is decoded as UTF-8 and parsed as JSON, and observers are notified
                // under the subscribed topic name rather than messageTopic.
                mqttManager.subscribeToTopic(topic, AWSIotMqttQos.QOS0, (messageTopic, bytes) -> {
                    JsonObject json = new Gson().fromJson(new String(bytes, StandardCharsets.UTF_8), JsonObject.class);
                    postNotification(topic, json);
                });
                // Recorded only after subscribeToTopic returns without throwing.
                subscribedTopics.add(topic);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list is cleared after the loop, so a topic whose subscription throws is not kept for a
     * later attempt.
     */
    final void subscribeToAllPendingTopics() {
        for (String topic : pendingTopics) {
            subscribeToIndividualTopic(topic);
        }
        pendingTopics.clear();
    }

    /**
     * Synchronized like addObserver and removeObserver, so the map is not changed during
     * iteration. Every observer gets every topic's messages, each invocation posted to the UI
     * thread.
     */
    final synchronized void postNotification(final String topic, final JsonObject json) {
        for (Map.Entry<String, Function2<? super String, ? super JsonObject, Unit>> entry : observers.entrySet()) {
            final Function2<? super String, ? super JsonObject, Unit> value = entry.getValue();
            ThreadUtils.runOnUiThread(() -> value.invoke(topic, json));
        }
    }

    /**
     * Called on ConnectionLost, so topics must be requested again after a reconnect.
     */
    final void reset() {
        pendingTopics.clear();
        subscribedTopics.clear();
    }
}
