package com.jd.vallario.server;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the stand-in shop server when the test run starts (surefire's listener), so that its trust
 * store is set before the first test's application builds its HTTP client.
 */
public class ShopServerRunListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        ShopServer.start();
    }
}
