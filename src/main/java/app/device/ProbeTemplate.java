/*
 * Abstract class with no members; it can only be subclassed, never instantiated.
 */
package app.device;

public abstract class ProbeTemplate {}
