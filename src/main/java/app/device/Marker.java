package app.device;

/**
 * Marker interface.
 */
public interface Marker {}
