package app.device;

import android.content.Context;

/**
 * The SDK's root component: its context and its one service locator.
 */
public final class SignalConfig {
    private final Context context;
    private final ComponentLookup lookup = new ComponentLookup();

    SignalConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public ComponentLookup createLookup() {
        return lookup;
    }
}
