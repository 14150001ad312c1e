package app.browser;

public interface BrowserPackageFilter {

    /**
     * Method for filtering whether to accept or ignore a particular browser package.
     * @return true if the browser package is acceptable.
     */
    boolean accept(BrowserPackageInfo browserPackage);
}
