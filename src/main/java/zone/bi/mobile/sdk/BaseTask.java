/*
 * Runs a task synchronously: start stores the callback, clears any earlier result, runs the
 * subclass's initialize, then finish reports the result and drops the callback.
 */
package zone.bi.mobile.sdk;

import android.content.Context;

import app.device.InjectedContextWrapper;
import app.device.StringUtils;

public abstract class BaseTask {
    public final InjectedContextWrapper serviceLocator;

    public Callback callback;
    public String result;

    public BaseTask(Context context) {
        this.serviceLocator = new InjectedContextWrapper(context);
    }

    public void clearResult() {
        this.result = null;
    }

    public abstract void initialize();

    public void finish() {
        deliverResult();
        // Because the callback is cleared here, a later finish without a new start reports
        // nothing.
        this.callback = null;
    }

    public final void deliverResult() {
        if (this.callback != null) {
            // A result that StringUtils.isEmpty accepts goes to onEmpty instead of onResult, and
            // nothing is reported when no callback is set.
            if (StringUtils.isEmpty(this.result)) {
                this.callback.onEmpty();
                return;
            }
            this.callback.onResult(this.result);
        }
    }

    public InjectedContextWrapper getServiceLocator() {
        return serviceLocator;
    }

    public void start(Callback callback) {
        this.callback = callback;
        clearResult();
        initialize();
        finish();
    }
}
