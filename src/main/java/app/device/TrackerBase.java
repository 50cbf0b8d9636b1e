/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.device;

public abstract class TrackerBase {}
