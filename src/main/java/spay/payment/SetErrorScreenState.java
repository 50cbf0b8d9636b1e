/*
 * Stateless transition holder whose instances all compare equal, all hash to 0 and all print with
 * a constant isError=false.
 */
package spay.payment;

public final class SetErrorScreenState extends BaseTransitionHolder {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetErrorScreenState)) {
            return false;
        }
        // With no fields to compare, any two instances are equal, which matches the constant hash
        // code.
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetErrorScreenState(isError=");
        sb.append(false);
        sb.append(')');
        return sb.toString();
    }
}
