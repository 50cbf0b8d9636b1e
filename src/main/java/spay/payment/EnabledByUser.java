/*
 * Feature condition carrying one boolean, with equality, hash code and string form all based on
 * that value alone.
 */
package spay.payment;

public final class EnabledByUser extends FeatureCondition {
    public final boolean value;

    public EnabledByUser(boolean value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnabledByUser)) {
            return false;
        }
        return this.value == ((EnabledByUser) obj).value;
    }

    /**
     * Hash is 1 for true and 0 for false, which keeps it consistent with equals comparing only
     * value.
     */
    public final int hashCode() {
        boolean enabled = this.value;
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }

    public final String toString() {
        return "IsEnabledByUser(value=" + this.value + ")";
    }
}
