/*
 * Runs each task at once on the calling thread, so execute returns only after run finishes.
 */
package app.device;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

    @Override
    public void execute(Runnable runnable) {
        try {
            runnable.run();
        } catch (NullPointerException e) {
            throw e;
        }
    }
}
