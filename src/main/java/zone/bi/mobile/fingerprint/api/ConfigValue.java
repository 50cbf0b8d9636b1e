package zone.bi.mobile.fingerprint.api;

/**
 * A number a provider is configured with, e.g. how old a cached value may be in milliseconds.
 */
public interface ConfigValue {
    long getValue();
}
