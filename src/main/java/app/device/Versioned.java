package app.device;

/**
 * Declares a single method that returns an int version from an implementing object.
 */
public interface Versioned {
    int getVersion();
}
