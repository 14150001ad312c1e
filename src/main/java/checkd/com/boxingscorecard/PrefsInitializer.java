package checkd.com.boxingscorecard;

import checkd.com.boxingscorecard.config.PrefsBsc;

import e.c0.c.a;
import e.c0.d.i;
import e.c0.d.j;

final class PrefsInitializer extends j<PrefsBsc> implements a<PrefsBsc> {
    public static final PrefsInitializer INSTANCE = new PrefsInitializer();

    PrefsInitializer() {
        super(0);
    }

    @Override
    public final PrefsBsc invoke() {
        // throws if the scorecard has not been presented yet
        PrefsBsc prefsBsc = CheckdBoxingScorecard.prefs;
        // prefs is only assigned by presentBoxingScorecard. Before that call it is null and this
        // branch runs.
        if (prefsBsc == null) {
            i.n();
        }
        return prefsBsc;
    }
}
