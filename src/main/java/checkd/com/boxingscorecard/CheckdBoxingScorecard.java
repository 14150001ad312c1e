package checkd.com.boxingscorecard;

import android.app.Activity;
import android.content.Intent;

import checkd.com.boxingscorecard.activities.MainActivityBsc;
import checkd.com.boxingscorecard.config.PrefsBsc;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The entry point for utilising the Boxing Scorecard
 */
public final class CheckdBoxingScorecard {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final CheckdBoxingScorecard INSTANCE = new CheckdBoxingScorecard();

    /**
     * Global setting of the endpoint
     *
     * @return the endpoint value
     */
    // allow public fetching
    public final CBSEndpoint getEndpoint() {
        return endpoint;
    }

    public final void setEndpoint(CBSEndpoint endpoint) {
        CheckdBoxingScorecard.endpoint = endpoint;
    }

    /**
     * Static, so every caller shares one endpoint. It stays EDebug until setEndpoint or
     * presentBoxingScorecard replaces it.
     */
    private static CBSEndpoint endpoint = CBSEndpoint.EDebug;

    static {
        System.out.println("CheckdBoxingScorecard - Scorecard STARTED");
    }

    private CheckdBoxingScorecard() {
    }

    /**
     * Preferences created when the scorecard is presented
     */
    static PrefsBsc prefs;

    static final KProperty[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CheckdBoxingScorecard.class), "prefs", "getPrefs()Lcheckd/com/boxingscorecard/config/PrefsBsc;"))
    };

    public final PrefsBsc getPrefs() {
        KProperty property = $$delegatedProperties[0];
        // The value is read from the static prefs field on every call. Calling this
        // before presentBoxingScorecard finds prefs still null.
        return prefs;
    }

    private static final Lazy prefsDelegate = LazyKt.lazy(PrefsInitializer.INSTANCE);

    /**
     * Presents the scorecard by starting MainActivityBsc from the given activity.
     *
     * @param activity the activity to present from
     * @param _endpoint the endpoint to use (EDebug, EProduction)
     */

    public final void presentBoxingScorecard(Activity activity, CBSEndpoint _endpoint) {
        setEndpoint(_endpoint);
        // Each presentation replaces prefs with one bound to this activity. Both values are set
        // before MainActivityBsc is launched.
        prefs = new PrefsBsc(activity);

        activity.startActivity(new Intent(activity, MainActivityBsc.class));
    }


    public enum CBSEndpoint {
        /**
         * getRaw gives "dev" for EDebug and "prod" for EProduction.
         */
        EDebug("dev"),
        EProduction("prod");

        private final String raw;

        CBSEndpoint(String raw) {
            this.raw = raw;
        }

        public final String getRaw() {
            return raw;
        }
    }
}
