/*
 * A configuration event carrying one boolean fixed at construction. Equality compares only that
 * flag, and toString prints it as the value.
 */
package spay.payment;

public final class IsEnabledByBank extends ConfigEvent {
    public final boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsEnabledByBank)) {
            return false;
        }
        return enabled == ((IsEnabledByBank) obj).enabled;
    }

    @Override
    public final int hashCode() {
        // Yields 1 for true and 0 for false, which stays consistent with equals.
        boolean z = enabled;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "IsEnabledByBank(value=" + enabled + ")";
    }

    public IsEnabledByBank(boolean z) {
        this.enabled = z;
    }

}
