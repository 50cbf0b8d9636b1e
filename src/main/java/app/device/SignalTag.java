/*
 * Declares an empty marker interface with no members.
 */
package app.device;

public interface SignalTag {}
