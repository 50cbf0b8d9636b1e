package app.device;

import android.content.Context;

/**
 * What the SDK's components are built from.
 */
public interface ConfigPlugin {
    Context getContext();

    ComponentLookup getApiRegistry();

    SdkEnvironment getEnvironment();
}
