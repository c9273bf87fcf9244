/*
 * Runs tasks on one shared cached pool, where threads are created on demand and idle ones are
 * reused.
 */
package com.pelbetra.net.net;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    private static final Executor IO = Executors.newCachedThreadPool();

    public static void runNetworkIO(Runnable task) {
        // Returns at once; the task runs later on a pool thread, not on the caller's thread.
        IO.execute(task);
    }
}
