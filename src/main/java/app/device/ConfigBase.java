package app.device;

import device.ApiComponent;
import zone.bi.mobile.sdk.FingerprintApiHolder;

/**
 * An API component that builds its object from parts found in the registry.
 */
public abstract class ConfigBase implements ApiComponent {
    private final ComponentRegistry registry;

    public ConfigBase(ComponentRegistry registry) {
        this.registry = registry;
    }

    public Object getComponent(Class c) {
        return registry.getInstance(c);
    }

    @Override
    public abstract FingerprintApiHolder buildConfig();
}
