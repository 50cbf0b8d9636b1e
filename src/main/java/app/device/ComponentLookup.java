package app.device;

import java.util.HashMap;
import java.util.Map;

import device.ApiComponent;

/**
 * The SDK's service locator: parts registered by type, and API components whose object is
 * built the first time it is resolved.
 */
public final class ComponentLookup implements ComponentRegistry {
    private final Map<Class<?>, Object> instances = new HashMap<>();
    private final Map<Class<?>, ApiComponent> apis = new HashMap<>();

    public synchronized void registerInstances(Map<Class<?>, Object> entries) {
        instances.putAll(entries);
    }

    public synchronized void registerApis(Map<Class<?>, ApiComponent> entries) {
        apis.putAll(entries);
    }

    /** The registered part, or null. */
    public synchronized Object lookup(Class c) {
        return instances.get(c);
    }

    /** A provider that resolves the type when asked. */
    public SignalProvider lookupProvider(Class c) {
        return () -> resolve(c);
    }

    /**
     * The registered part, else the object of the API component registered for the type (built
     * once); throws IllegalStateException when neither is known.
     */
    public synchronized Object resolve(Class c) {
        Object instance = instances.get(c);
        if (instance != null) return instance;
        ApiComponent api = apis.get(c);
        if (api == null) throw new IllegalStateException("Nothing registered for " + c.getName());
        Object built = api.buildConfig();
        instances.put(c, built);
        return built;
    }

    @Override
    public Object getInstance(Class c) {
        return lookup(c);
    }

    @Override
    public SignalProvider getProvider(Class c) {
        return lookupProvider(c);
    }
}
