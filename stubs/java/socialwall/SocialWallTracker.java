// Stand-in for the social wall provider's view tracker, which no registry serves: init(key) keeps
// the campaign key that the provider's tracking would report the wall's views under.
package socialwall;

public final class SocialWallTracker {

    private static String key;

    private SocialWallTracker() {
    }

    public static void init(String campaignKey) {
        key = campaignKey;
    }
}
