package app.device;

/**
 * Enumerates two storage scopes, GLOBAL_RAM and GLOBAL_SHARED_PREFERENCES, with no fields or
 * methods.
 */
public enum StorageScope {
    GLOBAL_RAM,
    GLOBAL_SHARED_PREFERENCES
}
