/*
 * Gathers context, options, config and an optional callback; build creates a ComponentTask, runs
 * it immediately and returns it as the ApiProvider.
 */
package zone.bi.mobile.sdk;

import android.content.Context;

public final class ClientBuilder {
    public final Context context;
    public final Options2 options;
    public final Config config;
    public Callback callback;

    public ClientBuilder(Context context, Options2 options, Config config) {
        this.context = context;
        this.options = options;
        this.config = config;
    }

    public ApiProvider build() {
        ComponentTask task = new ComponentTask(context, options, config);
        // Set the callback before build, because start reports synchronously.
        task.start(callback);
        return task;
    }

    public ClientBuilder setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }
}
