/*
 * Adapts the root SignalConfig to the ConfigPlugin interface. Context and lookup are forwarded to
 * the component on every call, while the SdkEnvironment is built once in the constructor from the
 * component's context and reused.
 */
package app.device;

import android.content.Context;

/**
 * The root component as the other components see it (registered as ConfigPlugin).
 */
public final class SelectionHeaderBinding implements ConfigPlugin {
    private final SignalConfig component;
    private final SdkEnvironment environment;

    public SelectionHeaderBinding(SignalConfig component) {
        this.component = component;
        this.environment = new SdkEnvironment(component.getContext());
    }

    public SignalConfig getComponent() {
        return component;
    }

    @Override
    public Context getContext() {
        return component.getContext();
    }

    @Override
    public ComponentLookup getApiRegistry() {
        return component.createLookup();
    }

    @Override
    public SdkEnvironment getEnvironment() {
        return environment;
    }
}
