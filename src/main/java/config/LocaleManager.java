package config;

import java.util.Locale;

/**
 * Gives the locale that a screen starts with when its host names none: the device's country code,
 * in lower case, as the account screens read it under "DEFAULT_LOCALE". Null when the device sets
 * no country, so the screen falls back to the store's default.
 */
public final class LocaleManager {
    private static final LocaleManager INSTANCE = new LocaleManager();

    private LocaleManager() {
    }

    public static LocaleManager getInstance() {
        return INSTANCE;
    }

    public String getLocale() {
        String country = Locale.getDefault().getCountry();
        return country.isEmpty() ? null : country.toLowerCase(Locale.ROOT);
    }
}
