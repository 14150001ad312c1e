/*
 * Holds the in-store session as static fields, so every call through the single instance reads and
 * writes one process-wide state. Plain getters and setters expose whether the session is active
 * and the current store's id, code and name. Two fixed preference keys, a shared map and a private
 * preferences mode are also exposed for callers that persist session data.
 */
package errors;

import java.util.HashMap;
import java.util.Map;

public final class InstoreSession
{
    public static final InstoreSession instance;
    private static final String activeStoreIdKey = "instore_active_store_id";
    /**
     * Starts false and changes only through setActive.
     */
    private static boolean isActive;
    /**
     * Keeps the int default of 0, since no setter for it appears in this class.
     */
    private static int currentIndex;
    /**
     * Created once at class load; getCache returns this same map, so changes made by callers
     * persist and are seen by all users.
     */
    private static Map cache;
    private static String pendingQuery;
    /**
     * The store code, id and name stay null until their setters are called.
     */
    private static String storeCode;
    private static String storeId;
    private static String storeName;
    private static String tutorialsViewedKey;

    static
    {
        // The instance is assigned before the other statics, but its accessors touch only static
        // fields, so they see the values set by the rest of this block.
        instance = new InstoreSession();
        isActive = false;
        pendingQuery = "";
        cache = new HashMap();
        tutorialsViewedKey = "instore_tutorials_viewed";
    }

    private InstoreSession()
    {
    }

    public boolean getActive()
    {
        return isActive;
    }

    public String getActiveStoreIdKey()
    {
        return activeStoreIdKey;
    }

    public int getCurrentIndex()
    {
        return currentIndex;
    }

    public Map getCache()
    {
        return cache;
    }

    public final String getStoreCode()
    {
        return storeCode;
    }

    public final String getStoreId()
    {
        return storeId;
    }

    public final String getStoreName()
    {
        return storeName;
    }

    public final String getTutorialsViewedKey()
    {
        return tutorialsViewedKey;
    }

    public void setActive(boolean active)
    {
        isActive = active;
    }

    public void setStoreCode(String storeCode)
    {
        InstoreSession.storeCode = storeCode;
    }

    public void setStoreId(String storeId)
    {
        InstoreSession.storeId = storeId;
    }

    public void setStoreName(String storeName)
    {
        InstoreSession.storeName = storeName;
    }

    /**
     * Mode of the preferences file that remembers the tutorials as seen: private to the app.
     */
    public int getPreferencesMode()
    {
        return android.content.Context.MODE_PRIVATE;
    }
}
