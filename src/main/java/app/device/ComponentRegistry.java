package app.device;

/**
 * Finds the SDK's parts by type.
 */
public interface ComponentRegistry {
    Object getInstance(Class c);

    SignalProvider getProvider(Class c);
}
