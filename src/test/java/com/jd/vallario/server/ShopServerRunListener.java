package com.jd.vallario.server;

import java.util.List;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the stand-in shop server when the test run starts (surefire's listener), so that its trust
 * store is set before the first test's application builds its HTTP client; and before each test,
 * lets the last test's calls and image loads end first.
 */
public class ShopServerRunListener extends RunListener {
    /** The threads of the app's HTTP calls, image loads, coroutines and executors, and of the server. */
    private static final List<String> WORKERS = List.of("OkHttp", "glide-", "DefaultDispatcher-worker", "app-async", "pool-", "AsyncTask", "shop-server");

    @Override
    public void testRunStarted(Description description) {
        ShopServer.start();
    }

    /**
     * A call that the last test left running posts its answer to the main looper when it ends: before
     * Robolectric sets the next test up (which clears that looper) it is dropped, after that it reaches
     * the last test's screen in the next test (seen: an earlier checkout's billing country list came in
     * as CheckoutActivityTest opened its basket, and its error report failed with no FirebaseApp). So
     * the next test starts once no worker has run for 200 ms (10 s at most).
     */
    @Override
    public void testStarted(Description description) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 200 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                Thread.State state = thread.getState();
                if ((state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)
                        && WORKERS.stream().anyMatch(thread.getName()::startsWith)) {
                    quietSince = System.currentTimeMillis();
                }
            }
        }
    }
}
