/*
 * Empty interface; the factories here fetch a dependency and cast it to this type.
 */
package spay.payment;

public interface ServiceContract {}
