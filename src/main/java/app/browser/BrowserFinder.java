package app.browser;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BrowserFinder {
    /**
     * Intent used for querying available browser packages.
     */
    static final Intent browseIntent = new Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null));

    /**
     * Indicates whether the specified app advertises as supporting Custom Tabs, by
     * checking if it has a service for the action android.support.customtabs.action.CustomTabsService.
     *
     * @param pm {@link PackageManager} used to resolve the service.
     * @param packageName The name of the package for the app via which to launch a Custom Tab.
     * @return {@code true}, if this package has a service for Custom Tabs.
     */
    private static boolean hasCustomTabsService(PackageManager pm,
                                                String packageName) {
        Intent serviceIntent = new Intent();
        serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
        serviceIntent.setPackage(packageName);
        // Returns false when no service in the package handles the Custom Tabs action.
        return (pm.resolveService(serviceIntent, 0) != null);
    }

    /**
     * Checks if an activity's intent filter handles both http and https browsing
     * without being restricted to specific hosts.
     */
    private static boolean supportsBrowsing(ResolveInfo info) {
        // filter is only filled when the query passed GET_RESOLVED_FILTER; otherwise it is null
        // and the activity is rejected.
        IntentFilter filter = info.filter;

        if (filter != null
                && filter.hasAction(Intent.ACTION_VIEW)
                && filter.hasCategory(Intent.CATEGORY_BROWSABLE)
                && filter.schemesIterator() != null) {

            // Filters with an explicit data host aren't generic http browsers, so exclude them
            if (filter.authoritiesIterator() != null) {
                return false;
            }

            boolean supportsHttp = false;
            boolean supportsHttps = false;
            // Returns true as soon as both http and https have been seen, in any order; a filter
            // listing only one of them is rejected.
            Iterator<String> schemeIter = filter.schemesIterator();
            while (schemeIter.hasNext()) {
                String scheme = schemeIter.next();
                supportsHttp |= "http".equals(scheme);
                supportsHttps |= "https".equals(scheme);

                if (supportsHttp && supportsHttps) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @param context {@link Context} used for querying {@link PackageManager}.
     * @return A {@link List} of {@link BrowserPackageInfo} corresponding to supported browsers on device.
     */
    public static List<BrowserPackageInfo> getBrowsers(Context context) {
        final PackageManager pm = context.getPackageManager();
        String defaultBrowser = null;
        final List<BrowserPackageInfo> browserPackages = new ArrayList<>();

        // Get default VIEW intent resolver to prioritize it
        ResolveInfo resolveInfo =
            pm.resolveActivity(browseIntent, 0);
        // With no default set, the result can be a resolver rather than a browser; its package
        // then matches no entry, so nothing gets priority.
        if (resolveInfo != null) {
            defaultBrowser = resolveInfo.activityInfo.packageName;
        }

        // Query all activities handling the browse intent, with their resolved filters
        final List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(browseIntent,
                PackageManager.MATCH_ALL | PackageManager.GET_RESOLVED_FILTER);
        for (ResolveInfo info : resolvedActivityList) {
            // Check if possible candidate
            if (!supportsBrowsing(info)) {
                continue;
            }
            // A package removed between the query and this lookup throws NameNotFoundException and
            // is skipped.
            try {
                PackageInfo packageInfo = pm.getPackageInfo(
                        info.activityInfo.packageName, PackageManager.GET_SIGNATURES);

                // A browser with Custom Tabs is added twice, first as trusted and then as
                // untrusted, so findBrowser can prefer the trusted entry.
                boolean trustedService = false;
                if (hasCustomTabsService(pm, info.activityInfo.packageName)) {
                    trustedService = true;
                    BrowserPackageInfo browserPackageInfo =
                        new BrowserPackageInfo(packageInfo, /* trustedService */ true);
                    if (info.activityInfo.packageName.equals(defaultBrowser)) {
                        // Give priority to the default browser
                        browserPackages.add(0, browserPackageInfo);
                    } else {
                        browserPackages.add(browserPackageInfo);
                    }
                }

                BrowserPackageInfo browserPackageInfo =
                    new BrowserPackageInfo(packageInfo, /* trustedService */ false);
                // The default's trusted entry sits at 0 and its plain entry at 1. For example,
                // with B seen before default D: [B+, B], then [D+, B+, B], then [D+, D, B+, B].
                if (info.activityInfo.packageName.equals(defaultBrowser)) {
                    // Give priority to the default browser
                    browserPackages.add(trustedService ? 1 : 0, browserPackageInfo);
                } else {
                    browserPackages.add(browserPackageInfo);
                }

            } catch (PackageManager.NameNotFoundException e) {
                //noop
            }
        }
        // Empty when no installed activity passes supportsBrowsing.
        return browserPackages;
    }

    /**
     * Returns the first browser accepted by the {@link BrowserPackageFilter}, preferring one
     * that has a Custom Tabs service.
     *
     * @param context Context to use for accessing {@link PackageManager}.
     * @param filter the {@link BrowserPackageFilter} to be applied on the result.
     * @return The {@link BrowserPackageInfo} found or null when no
     * package is found.
     */
    public static BrowserPackageInfo findBrowser(
            Context context,
            BrowserPackageFilter filter
    ) {
        // Walks the list in getBrowsers order, so the default browser is tried first;
        // PackageManager is queried again on every call.
        BrowserPackageInfo tentative = null;
        for (BrowserPackageInfo b : getBrowsers(context)) {
            if (filter.accept(b)) {
                // Returns the first accepted trusted entry at once; otherwise it keeps the first
                // accepted entry, or null if none is accepted.
                if (b.trusted) {
                    return b;
                }
                if (tentative == null) {
                    tentative = b;
                }
            }
        }
        return tentative;
    }
}
