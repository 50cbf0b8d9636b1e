/*
 * A stateless feature event: every instance equals every other, hashCode is always 1, and toString
 * prints a fixed text with value true.
 */
package spay.payment;

public final class CompoundWalletEnabledParameter implements FeatureEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompoundWalletEnabledParameter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("CompoundWalletEnabledProcessParameter(value=");
        builder.append(true);
        builder.append(")");
        return builder.toString();
    }

}
