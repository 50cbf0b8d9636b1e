/*
 * Empty abstract base class; IdleState extends it as a shared singleton.
 */
package spay.payment;

public abstract class BaseState2 { }
