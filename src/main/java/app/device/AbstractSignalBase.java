/*
 * An empty abstract class: subclasses get nothing from it but the type.
 */
package app.device;

public abstract class AbstractSignalBase {}
