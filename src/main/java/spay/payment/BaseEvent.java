/*
 * Empty abstract base class; CloseEvent is one subclass of it.
 */
package spay.payment;

public abstract class BaseEvent { }
