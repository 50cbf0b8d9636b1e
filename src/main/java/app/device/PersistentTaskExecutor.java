package app.device;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import zone.bi.mobile.fingerprint.api.CollectionTrigger;
import zone.bi.mobile.fingerprint.api.RequestContext;

/**
 * A provider that computes its value in the background and keeps it in its store.
 */
public interface PersistentTaskExecutor {
    /** One background thread for every provider, so updates never run in parallel. */
    ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "FingerprintUpdate");
        thread.setDaemon(true);
        return thread;
    });

    Task2 createTask(RequestContext request);

    TimedValueCache getStore();

    /** Runs the update task in the background. */
    default void execute(CollectionTrigger trigger) {
        BACKGROUND.execute(createTask(new RequestContext(trigger)));
    }

    interface Task2 extends Runnable {
    }
}
