package app.device;

/**
 * Defines a service for scheduling tasks.
 */
public interface TaskScheduler {
    /**
     * Schedules the passed Runnable.
     */
    void schedule(Runnable runnable, long delayMs, long periodMs);

    /**
     * Schedules the passed Runnable together with a second Runnable.
     */
    void scheduleWithCallback(Runnable runnable, long delayMs, long periodMs, Runnable onCompletion);

    /**
     * Ends scheduling; what happens to pending tasks is left to each implementation.
     */
    void shutdown();
}
