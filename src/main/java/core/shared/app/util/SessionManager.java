package core.shared.app.util;

/**
 * Whether a shopping session (a cart on its way to an order) is in progress; the older order
 * confirmation presenter ends it once the order is placed.
 */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private volatile boolean sessionActive;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void setSessionActive(boolean sessionActive) {
        this.sessionActive = sessionActive;
    }
}
