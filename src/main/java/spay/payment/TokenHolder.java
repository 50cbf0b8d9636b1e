/*
 * Stores one StateHolder, set at construction, in the dependency field.
 */
package spay.payment;

public final class TokenHolder extends AbstractHolder {
    public final StateHolder dependency;

    public TokenHolder(StateHolder stateHolder) {
        this.dependency = stateHolder;
    }
}
