package app.browser;

/**
 * Filter that accepts all packages.
 */
public final class AllowAllFilter implements BrowserPackageFilter {

    /**
     * Singleton instance of {@link AllowAllFilter}.
     */
    public static final AllowAllFilter instance = new AllowAllFilter();

    /**
     * Private so that the shared instance is the only one.
     */
    private AllowAllFilter() { }

    /**
     * Returns {@code true} for all browser packages.
     */
    @Override
    public boolean accept(BrowserPackageInfo browserPackage) {
        return true;
    }
}
