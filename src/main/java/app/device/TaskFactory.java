package app.device;

import zone.bi.mobile.fingerprint.api.CollectCallback;

/**
 * A provider that runs a background task to collect its value, keeping it in its store.
 */
public interface TaskFactory {
    Task createTask(CollectCallback callback);

    TimedValueCache getStore();

    abstract class Task implements Runnable {
    }
}
