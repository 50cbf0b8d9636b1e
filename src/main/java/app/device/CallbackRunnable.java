/*
 * Runnable that, when run, starts location updates on its owning task and passes that task's own
 * callback.
 */
package app.device;

import zone.bi.mobile.fingerprint.api.CollectionTrigger;

public final class CallbackRunnable implements Runnable {
    public final LocationUpdateTask owner;

    public CallbackRunnable(LocationUpdateTask owner, CollectionTrigger action) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LocationUpdateTask.startUpdates(this.owner, this.owner.callback);
    }
}
