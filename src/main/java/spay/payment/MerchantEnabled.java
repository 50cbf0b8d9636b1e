/*
 * Config event holding one boolean, with equality based on that value and a readable toString.
 */
package spay.payment;

public final class MerchantEnabled extends ConfigEvent {
    public final boolean value;

    public MerchantEnabled(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MerchantEnabled)) {
            return false;
        }
        MerchantEnabled o = (MerchantEnabled) other;
        return this.value == o.value;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, which stays consistent with equals comparing only
        // value.
        int z = this.value ? 1 : 0;
        return z != 0 ? 1 : z;
    }

    @Override
    public final String toString() {
        // Prints as IsEnabledByMerchant(value=true) or IsEnabledByMerchant(value=false).
        return "IsEnabledByMerchant(value=" + this.value + ")";
    }
}
