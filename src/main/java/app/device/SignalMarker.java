/*
 * Declares an empty marker interface with no methods.
 */
package app.device;

public interface SignalMarker {
}
