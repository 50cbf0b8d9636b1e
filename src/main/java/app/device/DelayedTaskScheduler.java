/*
 * Keeps one daemon scheduled-executor thread and at most one pending future; every method locks
 * the instance, so replacing that future cannot race.
 */
package app.device;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on one background thread; a new schedule replaces the pending one, and shutdown
 * cancels it (the scheduler stays usable).
 */
public final class DelayedTaskScheduler implements TaskScheduler {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "FingerprintScheduler");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> pending;

    @Override
    public synchronized void schedule(Runnable runnable, long delayMs, long periodMs) {
        shutdown();
        // A positive period repeats with a fixed delay. For example, delay 3000 and period 3000
        // run once after 3 s, then 3 s after each run ends. A zero or negative period runs the
        // task once.
        pending = periodMs > 0
                ? executor.scheduleWithFixedDelay(runnable, delayMs, periodMs, TimeUnit.MILLISECONDS)
                : executor.schedule(runnable, delayMs, TimeUnit.MILLISECONDS);
    }

    @Override
    public synchronized void scheduleWithCallback(Runnable runnable, long delayMs, long periodMs, Runnable onCompletion) {
        schedule(() -> {
            try {
                runnable.run();
            } finally {
                // The finally block runs the hook even when the task throws. With a period, that
                // throw stops all later runs.
                onCompletion.run();
            }
        }, delayMs, periodMs);
    }

    @Override
    public synchronized void shutdown() {
        if (pending != null) {
            // cancel(false) lets a run already in progress finish.
            pending.cancel(false);
            pending = null;
        }
    }
}
