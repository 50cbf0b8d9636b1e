package app.device;

/**
 * Gives a part of the SDK when asked, building it on first use.
 */
public interface SignalProvider {
    Object get();
}
