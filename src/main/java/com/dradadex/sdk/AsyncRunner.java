/*
 * Hands callables to one shared thread pool and returns their futures.
 */
package com.dradadex.sdk;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs collectors in parallel on the SDK's own daemon threads.
 */
final class AsyncRunner {
    /**
     * The cached pool grows on demand and reuses idle threads. Daemon threads do not keep the
     * process alive, and the name identifies them in thread dumps.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "DradadexCollector");
        thread.setDaemon(true);
        return thread;
    });

    private AsyncRunner() {
    }

    static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }
}
