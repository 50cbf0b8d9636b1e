/*
 * Abstract base that exposes a ValueProvider through one abstract getter.
 */
package spay.payment;

public abstract class ProviderHolder {

    public abstract ValueProvider getProvider();

}
