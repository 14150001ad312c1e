/*
 * Supplies the lazily initialized preferences by returning the static prefs field that
 * presentBoxingScorecard sets, and throws a null-pointer exception while that field is still null.
 */
package checkd.com.boxingscorecard;

import checkd.com.boxingscorecard.config.PrefsBsc;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PrefsInitializer extends Lambda<PrefsBsc> implements Function0<PrefsBsc> {
    public static final PrefsInitializer INSTANCE = new PrefsInitializer();

    PrefsInitializer() {
        // The zero passed to Lambda is this function's arity, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final PrefsBsc invoke() {
        // throws if the scorecard has not been presented yet
        PrefsBsc prefsBsc = CheckdBoxingScorecard.prefs;
        if (prefsBsc == null) {
            Intrinsics.throwNpe();
        }
        return prefsBsc;
    }
}
